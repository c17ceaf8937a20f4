/*
 * Posts a customer's supervision contract confirmation and expects an empty model back. The
 * customer id read from the Intent is used both in the URL path and as customer_id in the JSON
 * body. So getParamsIntent must run before either the path or the body is built.
 */
package com.selsavex.zxpt.user.network.request.agrrement;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

// 监理协议确认
public class PostSupervisionAgrrementReq extends DialogRequest<EmptyModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        // This path starts with a slash, unlike the other paths here. The base class decides how
        // it joins the base URL.
        return "/jlfw/contract-confirm/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        // The same id is sent in the path and repeated in the body.
        body.put("customer_id", mCustomerId);
        return body;
    }
}
