/*
 * POSTs an EditRoleBody, read from the Intent key body, to stage-role-evaluate/modify-role-message
 * and expects an EmptyModel in return.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class UpdateRoleInfoReq extends DialogRequest<EmptyModel> {
    /**
     * Stays null until getParamsIntent runs. getPostBody wraps whatever it holds at call time.
     */
    EditRoleBody mBody;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "stage-role-evaluate/modify-role-message";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // The key body is shared with the get-params requests, but here the cast expects
        // EditRoleBody and throws ClassCastException on any other Serializable type.
        mBody = (EditRoleBody) intent.getSerializableExtra("body");
    }

    @Override
    public PostBody getPostBody() {
        PostObjectBody postObjectBody = new PostObjectBody();
        postObjectBody.setObject(mBody);
        return postObjectBody;
    }
}
