/*
 * Paged GET request for a customer's count of unconfirmed stages, parsed as
 * AcceptanceUnconfimResultModel.
 */
package com.selsavex.zxpt.user.network.request.acceptance_record;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceUnconfimResultModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class AcceptanceUnconfirmStageCountReq extends PageRequest<AcceptanceUnconfimResultModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // The customer id is the last path segment, so getParamsIntent must run first. With id 42,
        // the path is project/getUnConfirmStageCount/42.
        return "project/getUnConfirmStageCount/" + mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
