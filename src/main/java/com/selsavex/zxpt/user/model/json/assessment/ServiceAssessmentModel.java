/*
 * Lists one service assessment entry read by Gson, with the assessed person and role, the process
 * name, its id, a creation date string and a status. Fields are read-only and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.assessment;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class ServiceAssessmentModel implements BaseModel{
    @SerializedName("operator")
    private String mTargetName;

    @SerializedName("role")
    private String mJobTitle;

    @SerializedName("status")
    private int mStatus;

    @SerializedName("evaluate_process")
    private String mName;

    @SerializedName("evaluate_id")
    private int mId;

    @SerializedName("create_time")
    private String mDate;

    /**
     * Any status above zero counts as assessed; 0 or an absent key means pending.
     */
    public boolean isAssessed() {
        return mStatus>0;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDate() {
        return mDate;
    }

    public String getTargetName() {
        return mTargetName;
    }

    @Override
    public void clear() {

    }
}
