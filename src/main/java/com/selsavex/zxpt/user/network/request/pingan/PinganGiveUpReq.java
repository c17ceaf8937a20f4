package com.selsavex.zxpt.user.network.request.pingan;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class PinganGiveUpReq extends DialogRequest<EmptyModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Built from mCustomerId, which getParamsIntent must fill before the URL is requested; the
        // response is an EmptyModel.
        return "customer/reject-insurance/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent bundle) {
        super.getParamsIntent(bundle);
        mCustomerId = bundle.getStringExtra("intent.extra.CUSTOMER_ID");
    }

}
