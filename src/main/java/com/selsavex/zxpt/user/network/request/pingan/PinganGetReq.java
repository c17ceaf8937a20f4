/*
 * Fetches insurance info for one customer as a paged GET whose path ends in that customer's id.
 */
package com.selsavex.zxpt.user.network.request.pingan;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.pingan.PinganInfoModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class PinganGetReq extends PageRequest<PinganInfoModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // The id is concatenated as-is, so getParamsIntent must run first; a missing extra puts
        // the text null into the path.
        return "customer/get-insurance/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent bundle) {
        super.getParamsIntent(bundle);
        mCustomerId = bundle.getStringExtra("intent.extra.CUSTOMER_ID");
    }

}
