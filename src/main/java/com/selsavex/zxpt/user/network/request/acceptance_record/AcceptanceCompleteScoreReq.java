/*
 * Describes a paged GET request for one stage's acceptance report. getParamsIntent reads the
 * customer and stage ids from an Intent, and getUrlPath builds the path from them. The reply is
 * parsed as an AcceptanceCompleteGroupModel.
 */
package com.selsavex.zxpt.user.network.request.acceptance_record;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteGroupModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class AcceptanceCompleteScoreReq extends PageRequest<AcceptanceCompleteGroupModel> {

    private String mCustomerId;
    private String mStageId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Both ids must be read from the Intent before this runs. With customer 42 and stage 3,
        // the path is customer/42/stage/3/acceptance-report.
        return "customer/" + mCustomerId + "/stage/" + mStageId + "/acceptance-report";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = intent.getStringExtra("intent.extra.STAGE_ID");
    }
}
