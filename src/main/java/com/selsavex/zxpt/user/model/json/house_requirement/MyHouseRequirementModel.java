/*
 * Gson holder for the user's house requirement page: the base-info entries and the label entries,
 * each replaceable through a setter. clear empties both lists in place without clearing the
 * entries themselves.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;

public class MyHouseRequirementModel implements BaseModel{
    @SerializedName("base_info")
    private ArrayList<MyHouseBaseInfoModel> mBaseInfo;
    @SerializedName("my_labels")
    private ArrayList<MyLabelsModel> mLabels;

    public ArrayList<MyHouseBaseInfoModel> getBaseInfo() {
        return mBaseInfo;
    }

    public void setBaseInfo(ArrayList<MyHouseBaseInfoModel> baseInfo) {
        this.mBaseInfo = baseInfo;
    }

    public ArrayList<MyLabelsModel> getLabels() {
        return mLabels;
    }

    public void setLabels(ArrayList<MyLabelsModel> labels) {
        this.mLabels = labels;
    }


    @Override
    public void clear() {
        // Null checks cover keys missing from the JSON; a list handed to a setter is stored by
        // reference, so clear empties the caller's list too.
        if(mBaseInfo != null ){
            mBaseInfo.clear();
        }
        if(mLabels != null){
            mLabels.clear();
        }
    }
}
