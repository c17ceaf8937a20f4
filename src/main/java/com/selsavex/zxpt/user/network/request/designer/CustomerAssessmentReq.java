/*
 * Builds a GET request for one page of a user's assessments. The user id and page number are read
 * from an Intent and placed into the URL path.
 */
package com.selsavex.zxpt.user.network.request.designer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class CustomerAssessmentReq extends PageRequest<CustomerAssessmentModel> {
    private int mPageNumber;
    private int mUserId;

    @Override
    public void getParamsIntent(Intent intent) {
        mPageNumber = intent.getIntExtra("intent.extra.PAGE_NUMBER", 0);
        mUserId = intent.getIntExtra("intent.extra.USER_ID", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // User id 12 and page 3 give designer-info/evaluate/12/3. Both values stay 0 if
        // getParamsIntent has not run or the extras are missing.
        return "designer-info/evaluate/" + mUserId + "/" + mPageNumber;
    }
}
