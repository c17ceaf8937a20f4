/*
 * Gson-mapped, read-only view of a submitted evaluation. Every field has only a getter, and
 * clear() leaves the fields as parsed.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * One submitted stage evaluation with the company's replies and the score given to each role.
 */
public class EvaluateDetailModel implements BaseModel {
    @SerializedName("comment")
    private String mComment;

    @SerializedName("company_reply")
    private List<String> mCompanyReply;

    @SerializedName("general_evaluate")
    private String mGeneralEvaluate;

    @SerializedName("image_list")
    private List<String> mImageList;

    @SerializedName("role_score_list")
    private List<RoleScroeModel> mRoleScoreList;

    /**
     * Unlike the other fields, this one has no annotation, so its key is the field name can_modify
     * itself. It stays false when that key is absent.
     */
    private boolean can_modify;

    public String getComment() {
        return mComment;
    }

    public List<String> getCompanyReply() {
        return mCompanyReply;
    }

    public String getGeneralEvaluate() {
        return mGeneralEvaluate;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public List<RoleScroeModel> getRoleScoreList() {
        return mRoleScoreList;
    }

    public boolean isCan_modify() {
        return can_modify;
    }

    @Override
    public void clear() {

    }
}
