/*
 * Serializable request body whose fields Gson writes under the snake_case names in the
 * annotations. The customer, stage id and stage name have getters and setters. The comment,
 * rating, scores and photos can only be set. Scores can be set as a whole list or appended one at
 * a time with addScore.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of a stage evaluation: overall rating, comment, uploaded photo ids and one score per role.
 */
public class AddEvaluationBody implements Serializable {
    @SerializedName("customer_id")
    private String mCustomerId;

    @SerializedName("stage_id")
    private String mStageId;

    @SerializedName("stage_name")
    private String mStageName;

    @SerializedName("comment")
    private String mComment;

    //好评, 中评 或 差评
    @SerializedName("general_evaluate")
    private String mGeneralEvaluate;

    /**
     * setScoreList keeps the caller's list itself, so later addScore calls append to that same
     * list.
     */
    @SerializedName("score_list")
    private List<RoleScroeModel> mScoreList;

    @SerializedName("photos")
    private List<String> mPhotos;

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getStageId() {
        return mStageId;
    }

    public void setStageId(String stageId) {
        mStageId = stageId;
    }

    public String getStageName() {
        return mStageName;
    }

    public void setStageName(String stageName) {
        mStageName = stageName;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setGeneralEvaluate(String generalEvaluate) {
        mGeneralEvaluate = generalEvaluate;
    }

    public void setScoreList(List<RoleScroeModel> scoreList) {
        mScoreList = scoreList;
    }

    /**
     * Appends one role score, starting a new list after setScoreList(null).
     */
    public void addScore(RoleScroeModel score) {
        // The list is created only when a score is added, so a body that never receives a score
        // keeps a null list. By default Gson then omits score_list entirely.
        if (mScoreList == null) {
            mScoreList = new ArrayList<>();
        }
        mScoreList.add(score);
    }

    public void setPhotos(List<String> photos) {
        mPhotos = photos;
    }
}
