/*
 * Paged GET request for one evaluation's details, parsed as AssessmentDetailModel.
 */
package com.selsavex.zxpt.user.network.request.assessment;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.assessment.AssessmentDetailModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

/**
 * 获取评价详情Request
 */

public class AssessmentDetailReq extends PageRequest<AssessmentDetailModel> {

    private int mAssessmentId;

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        // A missing extra yields 0, so the path becomes personal/evaluate/info/0. An id of 7 gives
        // personal/evaluate/info/7.
        mAssessmentId = intent.getIntExtra("intent.extra.ASSESSMENT_ID", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal/evaluate/info/" + mAssessmentId;
    }
}
