/*
 * Fetches one stage of a customer's project with a GET request, building the path from the
 * customer and stage ids taken from the intent. The two getters expose those ids to other code
 * once getParamsIntent has run; before that call they return null.
 */
package com.selsavex.zxpt.user.network.request.new_home.old_user;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectInfo4StageModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ProjectInfo4StageReq extends PageRequest<ProjectInfo4StageModel> {
    private String mCustomerId;
    private String mStageId;

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getStageId() {
        return mStageId;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/" + mCustomerId + "/stage/" + mStageId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = intent.getStringExtra("intent.extra.STAGE_ID");
    }
}
