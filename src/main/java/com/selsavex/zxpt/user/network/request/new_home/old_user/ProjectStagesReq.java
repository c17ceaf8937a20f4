/*
 * Fetches the list of stages for the customer id given in the intent, using a GET request to a
 * path built from that id. It also tells the base request whether this load is a reload, as
 * flagged in the intent.
 */
package com.selsavex.zxpt.user.network.request.new_home.old_user;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectStagesModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ProjectStagesReq extends PageRequest<ProjectStagesModel> {
    private String mCustomerId;
    private boolean mReloading;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/" + mCustomerId + "/stages";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        // Defaults to false, so the load counts as a first load unless the flag is set.
        mReloading = intent.getBooleanExtra("intent.extra.PAGENETWORKFRAGMENT_RELOADING", false);
    }

    @Override
    public boolean isReloading() {
        return mReloading;
    }
}
