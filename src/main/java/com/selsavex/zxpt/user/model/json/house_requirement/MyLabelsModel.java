/*
 * Gson holder for one label on the user's requirement page: its id, name, link and the tips and
 * answered questions listed under it, all settable. clear empties the tips and question lists in
 * place, and since setters store the caller's lists by reference, those lists are emptied as well.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class MyLabelsModel implements BaseModel {
    @SerializedName("label_id")
    private int mLabelId;
    @SerializedName("label_name")
    private String mLabelName;

    /**
     * Plain strings shown with the label; setTips replaces the whole list rather than adding to
     * it.
     */
    @SerializedName("tips")
    private List<String> mTips;

    @SerializedName("label_url")
    private String mLabelUrl;

    @SerializedName("questions")
    private List<MyQuestionsModel> mQuestions;

    public int getLabelId() {
        return mLabelId;
    }

    public void setLabelId(int labelId) {
        this.mLabelId = labelId;
    }

    public String getLabelName() {
        return mLabelName;
    }

    public void setLabelName(String labelName) {
        this.mLabelName = labelName;
    }

    public String getLabelUrl() {
        return mLabelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.mLabelUrl = labelUrl;
    }

    public List<MyQuestionsModel> getQuestions() {
        return mQuestions;
    }

    public void setQuestions(List<MyQuestionsModel> questions) {
        this.mQuestions = questions;
    }

    public List<String> getTips() {
        return mTips;
    }

    public void setTips(List<String> tips) {
        this.mTips = tips;
    }


    @Override
    public void clear() {
        // Each list is checked separately because either key can be missing from the JSON, leaving
        // that field null.
        if(mQuestions != null){
            mQuestions.clear();
        }
        if(mTips != null){
            mTips.clear();
        }
    }
}
