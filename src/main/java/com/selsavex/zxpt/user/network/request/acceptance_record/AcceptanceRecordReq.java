/*
 * Paged GET request for a customer's acceptance list, parsed as AcceptanceResultModel. The
 * customer id comes from an Intent extra.
 */
package com.selsavex.zxpt.user.network.request.acceptance_record;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceResultModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class AcceptanceRecordReq extends PageRequest<AcceptanceResultModel> {

    private String mCustomerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // The customer id must already be read from the Intent. For example, id 42 gives
        // customer/42/acceptance-list.
        return "customer/" + mCustomerId + "/acceptance-list";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
