/*
 * Gson holder for a titled list of DecorationQuestionModel entries, nested in
 * HomeRequirementsModel under "unknown_question"; clear empties the list in place.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class DecorationUnknownQuestionModel implements BaseModel,Serializable{

    @SerializedName("title")
    private  String mTitle;
    @SerializedName("question_list")
    private ArrayList<DecorationQuestionModel> mQuestionList;

    public String getTitle() {
        return mTitle;
    }

    public ArrayList<DecorationQuestionModel> getQuestionList() {
        return mQuestionList;
    }

    @Override
    public void clear() {
        // Skips a null list, which Gson leaves when the key is absent; the size check only avoids
        // clearing a list that is already empty.
        if (mQuestionList != null && mQuestionList.size() > 0) {
            mQuestionList.clear();
        }
    }
}
