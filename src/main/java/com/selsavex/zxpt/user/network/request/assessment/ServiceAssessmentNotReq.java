/*
 * Paged GET request for services still awaiting evaluation, parsed as a list of
 * ServiceAssessmentModel.
 */
package com.selsavex.zxpt.user.network.request.assessment;

import com.selsavex.zxpt.user.model.json.assessment.ServiceAssessmentModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

/**
 * 获取待评价
 */

public class ServiceAssessmentNotReq extends PageRequest<List<ServiceAssessmentModel>> {

    /**
     * Type code placed in the path: 0 gives personal/evaluate/0. ServiceAssessmentAlreadyReq uses
     * 1 on the same endpoint.
     */
    public static final int ASSESSMENT_TYPE_NOT = 0;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal/evaluate/" + ASSESSMENT_TYPE_NOT;
    }
}
