/*
 * Posts the options chosen for one requirement question to my-house/requirement/question/answer,
 * together with the question's index. getParamsIntent must fill all three fields before
 * getPostBody reads them.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class LabelSaveReq extends DialogRequest<EmptyModel> {
    private int mQuestionId;
    private ArrayList<String> mMyOption;
    private int mIndex;

    /**
     * Lets code that holds the request read back the index it was built with. The value is 0
     * before getParamsIntent runs and -1 when the extra is absent.
     */
    public int getIndex() {
        return mIndex;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/question/answer";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mQuestionId = intent.getIntExtra("intent.extra.QUESTION_ID", 0);
        mMyOption = intent.getStringArrayListExtra("intent.extra.QUESTION_LIST");
        mIndex = intent.getIntExtra("intent.extra.QUESTION_INDEX", -1);
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody postBody = new PostObjectJSONBody();
        // With every extra absent, the body holds question_id 0, my_options null and
        // question_index -1.
        postBody.put("question_id", mQuestionId);
        postBody.put("my_options", mMyOption);
        postBody.put("question_index", mIndex);
        return postBody;
    }

}
