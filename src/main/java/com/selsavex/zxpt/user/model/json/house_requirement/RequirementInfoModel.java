/*
 * Gson summary of a user's requirements: a finished count, a total count and the grouped labels,
 * nested in HomeRequirementsModel under "requirement".
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RequirementInfoModel implements BaseModel, Serializable {
    @SerializedName("my_count")
    private int mFinishCount;
    @SerializedName("total_count")
    private int mTotalCount;
    @SerializedName("my_group_labels")
    private ArrayList<RequirementGroupInfoModel> mGroupLabelList;

    public int getFinishCount() {
        return mFinishCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public ArrayList<RequirementGroupInfoModel> getGroupLabelList() {
        return mGroupLabelList;
    }

    @Override
    public void clear() {
        // Empties the group list in place without calling each group's own clear; the two counts
        // keep their values.
        if (mGroupLabelList != null) {
            mGroupLabelList.clear();
        }
    }
}
