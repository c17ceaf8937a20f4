/*
 * Requests the nodes of one stage within one project as a paged GET. Both ids come from Intent
 * extras and are put into the path, and the getters expose them to code handling the response.
 */
package com.selsavex.zxpt.user.network.request.construction;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.construction.ConstrNodeParentModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ConstrStageItemListReq extends PageRequest<ConstrNodeParentModel> {

    private int mProjectId;
    private int mStageId;

    @Override
    public void getParamsIntent(Intent intent) {
        mProjectId = intent.getIntExtra("intent.extra.PROJECT_ID", 0);
        mStageId = intent.getIntExtra("intent.extra.STAGE_ID", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Project 5 and stage 3 give "projects/5/stage/3/nodes"; a missing extra leaves 0 in its
        // slot.
        return "projects/" + mProjectId + "/stage/" + mStageId + "/nodes";
    }

    public int getProjectId() {
        return mProjectId;
    }

    public int getStageId() {
        return mStageId;
    }
}
