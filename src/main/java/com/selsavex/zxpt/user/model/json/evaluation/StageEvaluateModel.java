/*
 * A read-only stage record parsed from the evaluation list. Every field comes from its
 * SerializedName key and there are no setters, so callers should check isEvaluated before relying
 * on the evaluation fields.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stage in the evaluation list; the evaluation fields are set only once it is evaluated.
 */
public class StageEvaluateModel {
    @SerializedName("stage_id")
    private String mStageId;

    @SerializedName("stage_name")
    private String mStageName;

    /**
     * A missing key parses as false, so a stage without evaluated counts as not yet evaluated.
     */
    @SerializedName("evaluated")
    private boolean mIsEvaluated;

    @SerializedName("evaluate_id")
    private String mEvaluateId;

    @SerializedName("general_evaluate")
    private String mGeneralEvaluate;

    @SerializedName("comment")
    private String mComment;

    /**
     * Null rather than empty when the key is absent, so callers need a null check before
     * iterating.
     */
    @SerializedName("image_list")
    private List<String> mImageList;

    @SerializedName("company_reply_content")
    private String mCompanyReplyContent;

    public String getStageId() {
        return mStageId;
    }

    public String getStageName() {
        return mStageName;
    }

    public boolean isEvaluated() {
        return mIsEvaluated;
    }

    public String getEvaluateId() {
        return mEvaluateId;
    }

    public String getGeneralEvaluate() {
        return mGeneralEvaluate;
    }

    public String getComment() {
        return mComment;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public String getCompanyReplyContent() {
        return mCompanyReplyContent;
    }
}
