/*
 * Gson wrapper holding a RequirementLabelListMode under "requirement"; its clear does nothing, so
 * the inner lists are not emptied by it.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

/**
 * 我的需求标签model
 */
public class RequirementsLabelModel implements Serializable, BaseModel {
    @SerializedName("requirement")
    RequirementLabelListMode mRequirement;

    public RequirementLabelListMode getRequirement() {
        return mRequirement;
    }

    @Override
    public void clear() {
    }
}
