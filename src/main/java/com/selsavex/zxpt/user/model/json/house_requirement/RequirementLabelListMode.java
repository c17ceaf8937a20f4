/*
 * Gson holder splitting labels into two RequirementLabelModel lists, under "my_labels" and
 * "rest_labels", and wrapped by RequirementsLabelModel; clear empties both lists in place.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的需求内容对象
 */
public class RequirementLabelListMode implements Serializable, BaseModel {
    @SerializedName("my_labels")
    private ArrayList<RequirementLabelModel> mLables;

    @SerializedName("rest_labels")
    private ArrayList<RequirementLabelModel> mRestLables;

    public ArrayList<RequirementLabelModel> getLables() {
        return mLables;
    }

    public ArrayList<RequirementLabelModel> getRestLables() {
        return mRestLables;
    }

    @Override
    public void clear() {
        // Each list is checked on its own, since Gson leaves a field null when its key is absent.
        if (mLables != null) {
            mLables.clear();
        }

        if (mRestLables != null) {
            mRestLables.clear();
        }
    }
}
