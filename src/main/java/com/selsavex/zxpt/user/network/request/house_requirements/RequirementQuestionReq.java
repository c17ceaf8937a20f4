/*
 * Loads one requirement question with a paged GET whose URL path is my-house followed by the
 * segments added in getPathParams.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.house_requirement.RequirementQuestionModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

public class RequirementQuestionReq extends PageRequest<RequirementQuestionModel> {

    private int mQuestionId;

    @Override
    public void getParamsIntent(Intent intent) {
        mQuestionId = intent.getIntExtra("intent.extra.QUESTION_ID", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house";
    }

    @Override
    protected void getPathParams(List<String> params) {
        params.add("requirement");
        params.add("question");
        params.add(String.valueOf(mQuestionId));
    }
}
