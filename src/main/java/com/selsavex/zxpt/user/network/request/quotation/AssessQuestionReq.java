/*
 * Marks a quotation question as useful by POSTing its id to the quotation path, with the segments
 * question and useful added in that order through getPathParams.
 */
package com.selsavex.zxpt.user.network.request.quotation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class AssessQuestionReq extends DialogRequest<EmptyModel> {

    private int mQuestionId;

    @Override
    public void getParamsIntent(Intent intent) {
        // A missing extra defaults to 0, which is then sent as the string 0.
        mQuestionId = intent.getIntExtra("intent.extra.QUESTION_ID", 0);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected void getPathParams(List<String> paths) {
        paths.add("question");
        paths.add("useful");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody jsonBody = new PostJSONBody();
        // The int is sent as a string; for example, 42 becomes "42".
        jsonBody.put("question_id", String.valueOf(mQuestionId));
        return jsonBody;
    }

    @Override
    protected String getUrlPath() {
        return "quotation";
    }

}
