/*
 * Fetches the payable list for one customer with a paged GET. The customer id is read from the
 * Intent after the superclass's own handling and becomes the final path segment, so
 * getParamsIntent must run before the path is built.
 */
package com.selsavex.zxpt.user.network.request.contract;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.contract.ContractInfoModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ContractInfoReq extends PageRequest<ContractInfoModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/get-payable-list/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
