/*
 * Gson fills a group name and its list of rated types from the group_name and evaluate_result_list
 * keys. Either stays null when its key is absent, and clear does nothing, so a reused instance
 * keeps both.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * A named group of rated evaluation types.
 */
public class EvaluateGroupModel implements BaseModel {
    @SerializedName("group_name")
    private String mGroupName;

    @SerializedName("evaluate_result_list")
    private List<EvaluateTypeModel> mEvaluateResultList;

    public String getGroupName() {
        return mGroupName;
    }

    public List<EvaluateTypeModel> getEvaluateResultList() {
        return mEvaluateResultList;
    }

    @Override
    public void clear() {

    }
}
