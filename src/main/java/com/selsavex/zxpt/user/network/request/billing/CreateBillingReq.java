/*
 * Submits a bill for a customer as a POST to customer/billing-submit through the dialog request
 * base. getParamsIntent copies four string extras into fields, and getPostBody later turns those
 * fields into a JSON body. The intent must therefore be applied first, or every field is sent as
 * null.
 */
package com.selsavex.zxpt.user.network.request.billing;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.billing.CreateBillingModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class CreateBillingReq extends DialogRequest<CreateBillingModel> {

    private String mCustomerId;
    private String mPayablePhase;
    private String mBillingId;
    /**
     * Kept as text and sent unparsed, so whatever number format the caller puts in the extra
     * reaches the server unchanged.
     */
    private String mBillingAmount;

    @Override
    protected String getUrlPath() {
        return "customer/billing-submit";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
        mBillingId = intent.getStringExtra("intent.extra.BILLING_ID");
        mBillingAmount = intent.getStringExtra("intent.extra.BILLING_AMOUNT");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        params.put("customer_id", mCustomerId);
        params.put("payable_phase", mPayablePhase);
        params.put("billing_id", mBillingId);
        params.put("billing_amount", mBillingAmount);
        return params;
    }
}
