/*
 * Wraps the acceptance_list JSON array as a list of AcceptanceModel entries. The list is null if
 * the key is absent, and clear() leaves it as it is.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class AcceptanceResultModel implements BaseModel {

    @SerializedName("acceptance_list")
    private List<AcceptanceModel> mAcceptanceList;

    @Override
    public void clear() {
    }

    public List<AcceptanceModel> getAcceptanceList() {
        return mAcceptanceList;
    }

    public void setAcceptanceList(List<AcceptanceModel> acceptanceList) {
        mAcceptanceList = acceptanceList;
    }
}
