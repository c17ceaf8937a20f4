/*
 * Requests the paged process list for one customer, whose id comes from the Intent's CUSTOMER_ID
 * extra and forms the last path segment. getParamsIntent reads only that extra and does not call
 * the superclass version.
 */
package com.selsavex.zxpt.user.network.request.construction;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.construction.ConstrShareModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ConstrShapeListReq extends PageRequest<ConstrShareModel> {
    private String mCustomerId;

    @Override
    public void getParamsIntent(Intent intent) {
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "projects/my/process/" + mCustomerId;
    }
}
