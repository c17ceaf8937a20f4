/*
 * Submits a user's evaluation as a JSON object body and expects an empty model in reply.
 * getParamsIntent copies the evaluation id, chosen labels, per-type ratings and a comment from an
 * Intent. getPostBody then writes them under the server's keys, so the Intent must be read first.
 */
package com.selsavex.zxpt.user.network.request.assessment;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentItemModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

/**
 * 提交我的评价Request
 */

public class AssessmentPostReq extends DialogRequest<EmptyModel> {

    private ArrayList<String> mLabelList;
    private ArrayList<AssessmentItemModel> mAssessmentList;
    private String mComment;
    private int mId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "personal/evaluate/submit";
    }

    @Override
    public PostBody getPostBody() {
        // This uses PostObjectJSONBody, unlike the other posts here, and puts the label and rating
        // lists in whole.
        PostObjectJSONBody jsonBody = new PostObjectJSONBody();
        jsonBody.put("evaluate_id", mId);
        jsonBody.put("labels", mLabelList);
        jsonBody.put("evaluate_type_list", mAssessmentList);
        jsonBody.put("comment", mComment);
        return jsonBody;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // This does not call super.getParamsIntent. A missing id extra gives 0, and missing lists
        // or a missing comment give null.
        mId = intent.getIntExtra("intent.extra.ASSESSMENT_ID", 0);
        mLabelList = intent.getStringArrayListExtra("intent.extra.ASSESSMENT_LABEL");
        mAssessmentList = intent.getParcelableArrayListExtra("intent.extra.ASSESSMENT_ITEM");
        mComment = intent.getStringExtra("intent.extra.COMMENT");
    }
}
