/*
 * Builds a paged GET for one customer's billing check under the "jlfw" path prefix. The id is read
 * from the CUSTOMER_ID extra after the superclass's Intent handling and appended as the last path
 * segment.
 */
package com.selsavex.zxpt.user.network.request.contract;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.contract.SupervisionPaymentModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class SupervisionPaymentReq extends PageRequest<SupervisionPaymentModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "jlfw/billing-check/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
