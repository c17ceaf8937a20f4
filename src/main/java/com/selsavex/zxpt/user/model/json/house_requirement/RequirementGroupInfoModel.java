/*
 * Gson holder for one named group of RequirementLabelModel entries, used as the list items of
 * RequirementInfoModel. getName and getGroupName return the same field, which setName replaces.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RequirementGroupInfoModel implements BaseModel, Serializable {
    @SerializedName("group_id")
    private int mId;
    @SerializedName("group_name")
    private String mName;
    @SerializedName("group_labels")
    private ArrayList<RequirementLabelModel> mLabelModelList;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getGroupName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public ArrayList<RequirementLabelModel> getLabelModelList() {
        return mLabelModelList;
    }

    public void setLabelModelList(ArrayList<RequirementLabelModel> labelModelList) {
        this.mLabelModelList = labelModelList;
    }

    @Override
    public void clear() {
        // Hands clear to each label instead of emptying the list, so the group keeps all its
        // entries; the size check just skips the loop for an empty list.
        if (mLabelModelList != null && mLabelModelList.size() > 0) {
            for (RequirementLabelModel requirementLabelModel : mLabelModelList) {
                requirementLabelModel.clear();
            }
        }
    }
}
