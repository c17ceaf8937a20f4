/*
 * Posts free-text feedback about one requirement label as a JSON object to
 * my-house/requirement/question/feedback.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class LabelFeedbackReq extends DialogRequest<EmptyModel> {
    private int mLabelId;
    private String mContent;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        // A missing label id defaults to 0, and missing feedback text leaves the field null.
        mLabelId = intent.getIntExtra("intent.extra.label.id", 0);
        mContent = intent.getStringExtra("intent.extra.QUESTION_FEEDBACK");
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/question/feedback";
    }

    @Override
    public PostBody getPostBody() {
        // The id is put as an int, not a string, under label_id, with the text under feedback.
        // This body uses PostObjectJSONBody rather than PostJSONBody.
        PostObjectJSONBody postBody = new PostObjectJSONBody();
        postBody.put("label_id", mLabelId);
        postBody.put("feedback", mContent);
        return postBody;
    }
}
