/*
 * Holds one type's name and integer score, parsed from evaluate_type and evaluate_score. setScore
 * changes the parsed object itself, so every list holding it shows the new score.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;

/**
 * One evaluation type and its star score; the score is written back when the user rates it.
 */
public class EvaluateTypeModel {
    @SerializedName("evaluate_type")
    private String mType;

    @SerializedName("evaluate_score")
    private int mScore;

    public String getType() {
        return mType;
    }

    public int getScore() {
        return mScore;
    }

    public void setScore(int score) {
        mScore = score;
    }
}
