/*
 * Mutable Gson holder for one answered question under a label: its integer id, its name and its
 * options, where the options arrive as one string rather than a list. All three fields have
 * setters, and clear does nothing since no collection is held.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class MyQuestionsModel implements BaseModel {
    @SerializedName("question_id")
    private int mQuestionId;
    @SerializedName("question_name")
    private String mQuestionName;
    @SerializedName("options")
    private String mOptions;


    public int getQuestionId() {
        return mQuestionId;
    }

    public void setQuestionId(int questionId) {
        this.mQuestionId = questionId;
    }

    public String getQuestionName() {
        return mQuestionName;
    }

    public void setQuestionName(String questionName) {
        this.mQuestionName = questionName;
    }

    public String getOptions() {
        return mOptions;
    }

    public void setOptions(String options) {
        this.mOptions = options;
    }

    @Override
    public void clear() {

    }
}
