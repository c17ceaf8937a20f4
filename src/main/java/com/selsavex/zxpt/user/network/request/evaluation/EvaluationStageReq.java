/*
 * Sends the same POST as EvaluationRoleTypeReq, a GetRoleEvaluationBody from the Intent key body
 * to stage-role-evaluate/get-params, but through the DialogRequest base.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleEvaluationModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class EvaluationStageReq extends DialogRequest<RoleEvaluationModel> {
    /**
     * A package-private field, null until getParamsIntent stores the deserialized body.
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
        // Throws ClassCastException if the body extra holds another Serializable type. An absent
        // extra leaves mBody null.
        mBody = (GetRoleEvaluationBody) intent.getSerializableExtra("body");
    }

    @Override
    public PostBody getPostBody() {
        PostObjectBody postObjectBody = new PostObjectBody();
        postObjectBody.setObject(mBody);
        return postObjectBody;
    }
}
