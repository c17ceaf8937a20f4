/*
 * Holds a title, a count, photo URLs and a list of QuestionModel items. The count is parsed
 * separately from the list, so nothing here keeps it equal to the list size. clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.quotation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * Result of a quotation review: the photos reviewed and the problems found.
 */
public class QuotationReviewResultModel implements BaseModel {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("count")
    private int mCount;

    @SerializedName("photo_list")
    private List<String> mPhotoList;

    @SerializedName("question_list")
    private List<QuestionModel> mQuestionModelList;

    public String getTitle() {
        return mTitle;
    }

    public int getCount() {
        return mCount;
    }

    public List<String> getPhotoList() {
        return mPhotoList;
    }

    /**
     * Returns the same item objects, so calling setType on them changes this result.
     */
    public List<QuestionModel> getQuestionModelList() {
        return mQuestionModelList;
    }

    @Override
    public void clear() {

    }
}
