/*
 * Loads the questions for one requirement label through a paged GET.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.house_requirement.LabelQuestionModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class LabelQuetionReq extends PageRequest<LabelQuestionModel> {
    private int mLabelId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mLabelId = intent.getIntExtra("intent.extra.label.id", 0);
    }

    @Override
    protected String getUrlPath() {
        // The label id from the intent becomes the last path segment, so 8 gives
        // my-house/requirement/label/8, and an absent extra gives my-house/requirement/label/0.
        return "my-house/requirement/label/" + mLabelId;
    }
}
