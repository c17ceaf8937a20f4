/*
 * Wraps the evaluate_list array of stages. clear empties that list in place and leaves a null list
 * alone, so getEvaluateList can still return null afterward.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * Every stage of a customer's project, evaluated or not.
 */
public class EvaluationListModel implements BaseModel {
    @SerializedName("evaluate_list")
    private List<StageEvaluateModel> mEvaluateList;

    public List<StageEvaluateModel> getEvaluateList() {
        return mEvaluateList;
    }

    @Override
    public void clear() {
        if (mEvaluateList != null) {
            mEvaluateList.clear();
        }
    }
}
