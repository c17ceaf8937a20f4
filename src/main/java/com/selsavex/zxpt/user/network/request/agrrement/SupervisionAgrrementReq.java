/*
 * Paged GET request for a customer's supervision contract file. It is parsed with the same
 * ThirdPartyAgreementModel as the third-party contract request.
 */
package com.selsavex.zxpt.user.network.request.agrrement;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.agrrement.ThirdPartyAgreementModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

// 获取监理合同
public class SupervisionAgrrementReq extends PageRequest<ThirdPartyAgreementModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // For example, customer id 42 gives jlfw/get-contract-file/42.
        return "jlfw/get-contract-file/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
