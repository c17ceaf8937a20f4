/*
 * Fetches the review result of one quotation with a paged GET on quotation, adding detail and then
 * the quotation id as path segments.
 */
package com.selsavex.zxpt.user.network.request.quotation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.quotation.QuotationReviewResultModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

public class QuotationReviewResultReq extends PageRequest<QuotationReviewResultModel> {

    private int mQuotationID;

    @Override
    protected void getPathParams(List<String> paths) {
        paths.add("detail");
        paths.add(String.valueOf(mQuotationID));
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // A missing extra leaves the id at 0, so the segment added is 0; an id of 17 adds detail
        // and then 17.
        mQuotationID = intent.getIntExtra("intent.extra.QUOTATION_ID", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "quotation";
    }

}
