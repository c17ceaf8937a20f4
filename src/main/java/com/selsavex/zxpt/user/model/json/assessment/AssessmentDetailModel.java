/*
 * Holds one assessment detail read by Gson: the written comment, per-category scores as
 * AssessmentItemModel entries, labels, a status, and the person being assessed with name, image,
 * role and score. Access is read-only through getters, and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.assessment;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AssessmentDetailModel implements BaseModel {
    @SerializedName("comment")
    private String mContent;

    @SerializedName("evaluate_type_list")
    private ArrayList<AssessmentItemModel> mAssessmentItem;

    @SerializedName("labels")
    private ArrayList<String> mLabel;

    /**
     * Status is read only through isAssessed, where any value above zero counts as assessed; 0 or
     * a missing key means not yet assessed.
     */
    @SerializedName("status")
    private int mStatus;

    @SerializedName("evaluate_process")
    private String mName;

    @SerializedName("evaluate_id")
    private int mId;

    @SerializedName("operator")
    private String mToName;

    @SerializedName("head_img")
    private String mToIcon;

    @SerializedName("role")
    private String mToTitle;

    @SerializedName("score")
    private float mToScore;

    @Override
    public void clear() {

    }

    public String getContent() {
        return mContent;
    }

    /**
     * Returns the same ArrayList typed as List, or null when evaluate_type_list is absent.
     */
    public List<AssessmentItemModel> getAssessmentItem() {
        return mAssessmentItem;
    }

    public ArrayList<String> getLabel() {
        return mLabel;
    }

    public boolean isAssessed() {
        return mStatus > 0;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getToName() {
        return mToName;
    }

    public String getToIcon() {
        return mToIcon;
    }

    public String getToTitle() {
        return mToTitle;
    }

    public float getToScore() {
        return mToScore;
    }
}
