/*
 * Fetches the starting billing data for one customer and payable phase by POSTing both values,
 * taken from the launching intent, to customer/billing-init as a paged request. getPostBody reads
 * the fields that getParamsIntent sets, so calling it first sends nulls.
 */
package com.selsavex.zxpt.user.network.request.billing;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.billing.InitBillingModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class InitBillingReq extends PageRequest<InitBillingModel> {

    private String mCustomerId;
    private String mPayablePhase;

    @Override
    protected String getUrlPath() {
        return "customer/billing-init";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        // A missing extra leaves this null, and it is still put into the body.
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        params.put("customer_id", mCustomerId);
        params.put("payable_phase", mPayablePhase);
        return params;
    }

}
