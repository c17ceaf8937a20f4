/*
 * Paged GET request for evaluations the user has already made, parsed as a list of
 * ServiceAssessmentModel.
 */
package com.selsavex.zxpt.user.network.request.assessment;

import com.selsavex.zxpt.user.model.json.assessment.ServiceAssessmentModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

/**
 * 获取我的评价
 */

public class ServiceAssessmentAlreadyReq extends PageRequest<List<ServiceAssessmentModel>> {

    /**
     * Type code placed in the path: 1 gives personal/evaluate/1. ServiceAssessmentNotReq uses 0 on
     * the same endpoint.
     */
    public static final int ASSESSMENT_TYPE_ALREADY = 1;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal/evaluate/" + ASSESSMENT_TYPE_ALREADY;
    }
}
