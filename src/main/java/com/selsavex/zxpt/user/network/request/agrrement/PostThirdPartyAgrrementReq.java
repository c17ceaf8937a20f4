/*
 * Posts a customer's third-party contract confirmation to customer/check-contract and expects an
 * empty model back.
 */
package com.selsavex.zxpt.user.network.request.agrrement;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

// 三方协议确认
public class PostThirdPartyAgrrementReq extends DialogRequest<EmptyModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/check-contract";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        // Unlike the supervision confirmation, the customer id travels only in the JSON body. It
        // is null if getParamsIntent has not run or the extra is absent.
        body.put("customer_id", mCustomerId);
        return body;
    }
}
