/*
 * Combines a list of H5 activity entries from "site_list" with one assessment prompt from
 * "evaluate".
 */
package com.selsavex.zxpt.user.model.json.personal_service;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.network.request.personal_service.H5ActivityModel;

import java.util.List;

public class PersonalServiceModel implements BaseModel {

    @SerializedName("site_list")
    private List<H5ActivityModel> mH5ActivityModelList;

    @SerializedName("evaluate")
    private PersonalServiceAssessmentModel mAssessmentModel;

    public List<H5ActivityModel> getH5ActivityModelList() {
        return mH5ActivityModelList;
    }

    public PersonalServiceAssessmentModel getAssessmentModel() {
        return mAssessmentModel;
    }

    /**
     * Calls clear on every activity entry, then empties the list in place, so any reference taken
     * earlier from getH5ActivityModelList sees it empty. A null or empty list is skipped, and
     * mAssessmentModel is left untouched.
     */
    @Override
    public void clear() {
        if (mH5ActivityModelList != null && mH5ActivityModelList.size() > 0) {
            for (H5ActivityModel activityModel : mH5ActivityModelList) {
                activityModel.clear();
            }
            mH5ActivityModelList.clear();
        }
    }
}
