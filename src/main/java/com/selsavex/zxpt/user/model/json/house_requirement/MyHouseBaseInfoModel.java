/*
 * Mutable Gson holder pairing an info group string with an info label string, listed under
 * "base_info" in MyHouseRequirementModel; both getters return null when the JSON omits the key,
 * and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class MyHouseBaseInfoModel implements BaseModel {
    @SerializedName("info_group")
    private String mInfoGroup;
    @SerializedName("info_label")
    private String mInfoLabel;

    public String getInfoGroup() {
        return mInfoGroup;
    }

    public void setInfoGroup(String infoGroup) {
        this.mInfoGroup = infoGroup;
    }

    public String getInfoLabel() {
        return mInfoLabel;
    }

    public void setInfoLabel(String infoLabel) {
        this.mInfoLabel = infoLabel;
    }

    @Override
    public void clear() {

    }
}
