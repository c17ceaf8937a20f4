/*
 * Posts a customer id and payable phase as a JSON object to the billing-check endpoint and yields
 * a PayListResponse. Both values come from getParamsIntent, which must run before getPostBody
 * builds the body.
 */
package com.selsavex.zxpt.user.network.request.new_home;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.new_home.PayListResponse;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class BillingCheckReq extends DialogRequest<PayListResponse> {
    private String customer_id;
    /**
     * Kept as the string exactly as given in the intent; no parsing or range check is applied.
     */
    private String payable_phase;


    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/billing-check";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        customer_id = intent.getStringExtra("customer_id");
        payable_phase = intent.getStringExtra("payable_phase");
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody jsonBody = new PostObjectJSONBody();
        jsonBody.put("customer_id", customer_id);
        jsonBody.put("payable_phase", payable_phase);
        return jsonBody;
    }
}
