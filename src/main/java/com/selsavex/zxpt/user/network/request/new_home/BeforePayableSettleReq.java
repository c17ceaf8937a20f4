/*
 * Sends a GET to the payable-settle endpoint for the customer id read from the intent, and shows a
 * toast on both success and failure.
 */
package com.selsavex.zxpt.user.network.request.new_home;

import android.content.Intent;

import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class BeforePayableSettleReq extends DialogRequest<BaseModel> {
    private String customer_id;

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        customer_id = intent.getStringExtra("customer_id");
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // A missing extra leaves customer_id null, and string concatenation turns that into the
        // text "null" in the path.
        return "customer/ensure-payable-settle/" + customer_id;
    }

    @Override
    public boolean isShowSuccessToast() {
        return true;
    }

    @Override
    public boolean isShowFailureToast() {
        return true;
    }
}
