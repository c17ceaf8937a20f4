/*
 * Saves the options picked for one requirement question with a JSON object POST to
 * my-house/requirement/question/save. getParamsIntent calls the parent version and then reads the
 * question id and the option list.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class SaveRequirementQuestionReq extends DialogRequest<EmptyModel> {

    private int mQuestionId;
    private List<String> mMyOptions;

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mQuestionId = intent.getIntExtra("intent.extra.QUESTION_ID", 0);
        mMyOptions = intent.getStringArrayListExtra("intent.extra.QUESTION_LIST");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/question/save";
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody postBody = new PostObjectJSONBody();
        // The id is sent as a decimal string, so 17 goes out as the text 17, whereas the answer
        // request sends question_id as an int.
        postBody.put("question_id", String.valueOf(mQuestionId));
        postBody.put("my_options", mMyOptions);
        return postBody;
    }
}
