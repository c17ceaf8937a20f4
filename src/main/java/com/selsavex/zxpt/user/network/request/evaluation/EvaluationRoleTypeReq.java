/*
 * POSTs a GetRoleEvaluationBody, read from the Intent key body, to stage-role-evaluate/get-params
 * and parses a RoleEvaluationModel. It is identical to EvaluationStageReq except that it extends
 * PageRequest instead of DialogRequest.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleEvaluationModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class EvaluationRoleTypeReq extends PageRequest<RoleEvaluationModel> {

    /**
     * A package-private field, set only by getParamsIntent, that stays null until that method
     * runs.
     */
    GetRoleEvaluationBody mBody;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "stage-role-evaluate/get-params";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mBody = (GetRoleEvaluationBody) intent.getSerializableExtra("body");
    }

    @Override
    public PostBody getPostBody() {
        // A new PostObjectBody wraps the stored object on every call, so later changes to mBody
        // show up in the next body built.
        PostObjectBody postObjectBody = new PostObjectBody();
        postObjectBody.setObject(mBody);
        return postObjectBody;
    }
}
