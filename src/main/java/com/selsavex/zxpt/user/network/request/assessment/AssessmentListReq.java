/*
 * Paged GET request for the items that can be evaluated, parsed as a list of EvaluationItemModel.
 * It reads no parameters of its own, so the path is fixed.
 */
package com.selsavex.zxpt.user.network.request.assessment;

import com.selsavex.zxpt.user.model.json.assessment.EvaluationItemModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

/**
 * 获取可评论列表
 */

public class AssessmentListReq extends PageRequest<List<EvaluationItemModel>> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal/new-evaluate";
    }
}
