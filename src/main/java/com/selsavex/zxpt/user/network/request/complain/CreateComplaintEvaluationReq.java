/*
 * Sends a user's rating of a handled complaint to complaint/evaluate as a POST: the complaint id,
 * a numeric score, a free-text comment and a list of chosen labels. getParamsIntent fills the
 * fields from intent extras, and getPostBody copies them into an object JSON body so the score
 * stays numeric and the labels go as a list.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class CreateComplaintEvaluationReq extends DialogRequest<EmptyModel> {

    private int mComplaintId;
    private int mRanking;
    private String mComment;
    private List<String> mLabelList;

    @Override
    protected String getUrlPath() {
        return "complaint/evaluate";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody params = new PostObjectJSONBody();
        params.put("complaint_id", mComplaintId);
        // The ranking is sent under the key score; a missing ranking extra defaults to 0.
        params.put("score", mRanking);
        params.put("comment", mComment);
        params.put("labels", mLabelList);
        return params;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mComplaintId = intent.getIntExtra("intent.extra.COMPLAINT_ID", 0);
        mRanking = intent.getIntExtra("intent.extra.COMPLAINT_EVALUATION_RANKING", 0);
        mComment = intent.getStringExtra("intent.extra.COMPLAINT_EVALUATION_COMMENT");
        mLabelList = intent.getStringArrayListExtra("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST");
    }

}
