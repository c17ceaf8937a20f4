/*
 * Builds a paged GET for a customer's billing list. getParamsIntent defers to the superclass, then
 * takes CUSTOMER_ID, which getUrlPath appends, e.g. "customer/get-billing-list/42".
 */
package com.selsavex.zxpt.user.network.request.contract;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.contract.PaymentDetailListModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

/**
 * 获取缴费明细的网络请求
 */
public class PaymentDetialReq extends PageRequest<PaymentDetailListModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/get-billing-list/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

}
