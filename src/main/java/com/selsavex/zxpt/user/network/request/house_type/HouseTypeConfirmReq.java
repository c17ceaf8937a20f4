/*
 * Sends a house-type confirmation as a JSON POST to house/confirm through the dialog request base.
 * getParamsIntent fills the id from the Intent, and it must run before getPostBody or the body
 * holds null.
 */
package com.selsavex.zxpt.user.network.request.house_type;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class HouseTypeConfirmReq extends DialogRequest<EmptyModel>{

    private String mCommunityId;

    @Override
    public void getParamsIntent(Intent intent) {
        mCommunityId = intent.getStringExtra("intent.extra.COMMUNITY_ID");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "house/confirm";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        // The value read from the COMMUNITY_ID extra is sent under the diagram_id key.
        body.put("diagram_id", mCommunityId);
        return body;
    }
}
