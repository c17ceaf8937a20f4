/*
 * Gson holder for one question: its id, its name and the LabelOptionItemModel options shown for
 * it, held in LabelQuestionModel's question list.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class LabelQuestionItemModel implements BaseModel {
    @SerializedName("question_id")
    private int mQuestionId;
    @SerializedName("question_name")
    private String mQuestionName;
    @SerializedName("option_list")
    private List<LabelOptionItemModel> mOptionList;

    public int getQuestionId() {
        return mQuestionId;
    }

    public String getQuestionName() {
        return mQuestionName;
    }

    public List<LabelOptionItemModel> getOptionList() {
        return mOptionList;
    }

    @Override
    public void clear() {
        // Empties the option list in place, so a caller holding the list from getOptionList sees
        // it empty too; a missing list stays null.
        if (mOptionList != null) {
            mOptionList.clear();
        }
    }
}
