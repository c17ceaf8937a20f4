/*
 * Submits a new stage evaluation by POST to customer/new-stage-evaluate. It sends an
 * AddEvaluationBody read from the Intent as an object body and expects an IDResponseModel back.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.IDResponseModel;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class AddEvaluationReq extends DialogRequest<IDResponseModel> {
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/new-stage-evaluate";
    }

    @Override
    public PostBody getPostBody() {
        PostObjectBody postObjectBody = new PostObjectBody();
        // The object is whatever was deserialized from the Intent extra. If getParamsIntent has
        // not run, the body wraps null.
        postObjectBody.setObject(mParamater);
        return postObjectBody;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // The cast throws ClassCastException if the extra holds another Serializable type. An
        // absent extra gives null.
        mParamater =
                (AddEvaluationBody) intent.getSerializableExtra("intent.extra.ADD_EVALUATION");
    }

    private AddEvaluationBody mParamater;
}
