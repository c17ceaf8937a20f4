/*
 * A designer's review page parsed by Gson: the overall score, the per-category scores under
 * "evaluate_group" and the individual reviews under "evaluate_list". Both lists are returned as
 * parsed and are null when their keys are absent.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class CustomerAssessmentModel implements BaseModel {

    @SerializedName("score")
    private float mScore;//大师综合评分

    @SerializedName("evaluate_group")
    private List<CustomerAssessmentItemModel> mItemList;// 评价大项列表

    @SerializedName("evaluate_list")
    private List<CustomerAssessmentListModel> mAssessmentList;//评价

    public float getScore() {
        return mScore;
    }

    public List<CustomerAssessmentItemModel> getItemList() {
        return mItemList;
    }

    public List<CustomerAssessmentListModel> getAssessmentList() {
        return mAssessmentList;
    }

    @Override
    public void clear() {

    }
}
