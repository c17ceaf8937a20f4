/*
 * Fetches a customer's stage evaluation list by GET, placing the customer id from the Intent in
 * the URL path.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.EvaluationListModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class EvaluationListReq extends PageRequest<EvaluationListModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Customer id 42 gives customer/42/new-stage-evaluate-list. A missing extra puts the text
        // null in that position.
        return "customer/" + mCustomerId + "/" + "new-stage-evaluate-list";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        this.mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    private String mCustomerId;
}
