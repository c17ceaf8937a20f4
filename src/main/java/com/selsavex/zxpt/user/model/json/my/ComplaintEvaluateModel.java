/*
 * Gson maps a complaint evaluation onto this bean: an int score, a list of label strings and a
 * free-text comment. clear() leaves all three untouched.
 */
package com.selsavex.zxpt.user.model.json.my;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ComplaintEvaluateModel implements BaseModel {

    // 得分
    @SerializedName(value = "score")
    private int mScore;

    // 评价标签
    @SerializedName(value = "labels")
    private List<String> mLabels;

    // 评价内容
    @SerializedName(value = "comment")
    private String mComment;

    public int getScore() {
        return mScore;
    }

    public void setScore(int score) {
        this.mScore = score;
    }

    /**
     * Returns the list Gson built, or null when labels was absent, so callers that iterate must
     * check for null.
     */
    public List<String> getLabels() {
        return mLabels;
    }

    public void setLabels(List<String> labels) {
        this.mLabels = labels;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    @Override
    public void clear() {

    }
}
