/*
 * Paged GET request for a customer's third-party contract file, parsed as
 * ThirdPartyAgreementModel. The customer id comes from an Intent extra.
 */
package com.selsavex.zxpt.user.network.request.agrrement;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.agrrement.ThirdPartyAgreementModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

// 获取三方合同
public class ThirdPartyAgrrementReq extends PageRequest<ThirdPartyAgreementModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // This mirrors the supervision path, but under customer/ instead of jlfw/. For example, id
        // 42 gives customer/get-contract-file/42.
        return "customer/get-contract-file/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
