/*
 * Posts the text of a designer application as JSON to apply/designer and expects an empty model
 * back.
 */
package com.selsavex.zxpt.user.network.request.homepage;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class ApplyDesignerReq extends DialogRequest<EmptyModel> {

    private String mContent;

    @Override
    public void getParamsIntent(Intent intent) {
        // The content is read from the extra keyed intent.action_APPLY_DESIGNER_CONTENT and stays
        // null if the intent lacks it.
        mContent = intent.getStringExtra("intent.action_APPLY_DESIGNER_CONTENT");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "apply/designer";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postJSONBody = new PostJSONBody();
        postJSONBody.put("content", mContent);
        return postJSONBody;
    }

    /**
     * The empty body replaces the parent hook without calling super, so none of the parent's logic
     * for this hook runs for this request.
     */
    @Override
    protected void onResponseModelBefore(EmptyModel emptyModel) {

    }
}
