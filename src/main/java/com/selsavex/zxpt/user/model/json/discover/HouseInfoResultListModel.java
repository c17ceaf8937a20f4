/*
 * Wraps the answer list under "info_group" for Gson serialization. There is no getter, only the
 * setter that the caller fills.
 */
package com.selsavex.zxpt.user.model.json.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the "open my house" request: every answer of the wizard.
 */
public class HouseInfoResultListModel {
    @SerializedName("info_group")
    private List<HouseInfoResultModel> mInfoGroup;

    public void setInfoGroup(List<HouseInfoResultModel> infoGroup) {
        mInfoGroup = infoGroup;
    }
}
