/*
 * Gson holder for one requirement question: a string id, a name, all option strings under
 * "options" and the picked ones under "my_options". Only the name and the two lists have getters,
 * and clear leaves both lists untouched.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MyRequirementQuestionModel implements BaseModel {

    @SerializedName("question_id")
    private String mQuestionId;

    @SerializedName("question_name")
    private String mQuestionName;

    @SerializedName("options")
    private List<String> mQuestions;

    @SerializedName("my_options")
    private ArrayList<String> mMyChoose;


    public String getQuestionName() {
        return mQuestionName;
    }

    public List<String> getQuestions() {
        return mQuestions;
    }

    public ArrayList<String> getMyChoose() {
        return mMyChoose;
    }



    @Override
    public void clear() {

    }
}
