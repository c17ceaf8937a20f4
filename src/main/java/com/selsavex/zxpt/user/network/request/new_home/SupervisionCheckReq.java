/*
 * Posts to the billing-creation endpoint for one customer and yields a SupervisionCheckResponse.
 * The customer id read in getParamsIntent is used twice: it is appended to the URL path and
 * repeated in the JSON body.
 */
package com.selsavex.zxpt.user.network.request.new_home;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class SupervisionCheckReq extends DialogRequest<SupervisionCheckResponse> {

    private String customer_id;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "jlfw/money/create-billing/" + customer_id;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        // Must run before getUrlPath and getPostBody, because both read this field.
        customer_id = intent.getStringExtra("customer_id");
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody jsonBody = new PostObjectJSONBody();
        jsonBody.put("customer_id",customer_id);
        return jsonBody;
    }
}
