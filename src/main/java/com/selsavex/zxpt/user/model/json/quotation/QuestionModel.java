/*
 * Holds one problem's id, title and subtitle, plus a type the user can change with setType; every
 * other field is read-only.
 */
package com.selsavex.zxpt.user.model.json.quotation;

import com.google.gson.annotations.SerializedName;

/**
 * One problem the review found in a quotation; type is the user's "useful" mark.
 */
public class QuestionModel {
    @SerializedName("question_id")
    private int mQuestionId;

    @SerializedName("question_title")
    private String mQuestionTitle;

    @SerializedName("question_sub_title")
    private String mQuestionSubTitle;

    @SerializedName("type")
    private int mType;

    public int getQuestionId() {
        return mQuestionId;
    }

    public String getQuestionTitle() {
        return mQuestionTitle;
    }

    public String getQuestionSubTitle() {
        return mQuestionSubTitle;
    }

    public int getType() {
        return mType;
    }

    /**
     * Changes the parsed object in place, so a list holding it shows the new mark without parsing
     * again.
     */
    public void setType(int type) {
        mType = type;
    }
}
