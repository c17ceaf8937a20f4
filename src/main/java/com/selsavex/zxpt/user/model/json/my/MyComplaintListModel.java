/*
 * Wraps the complaint_list array that Gson turns into MyComplaintModel items; there is only a
 * getter, so the list is set only by deserialization.
 */
package com.selsavex.zxpt.user.model.json.my;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;

public class MyComplaintListModel implements BaseModel {
    @SerializedName(value = "complaint_list")
    private ArrayList<MyComplaintModel> mModelList;

    public ArrayList<MyComplaintModel> getModelList() {
        return mModelList;
    }

    @Override
    public void clear() {
        // Each item's own clear() runs before the list is emptied, so every item's image list is
        // emptied too; a missing list is skipped.
        if (mModelList != null) {
            for (MyComplaintModel model : mModelList) {
                model.clear();
            }
            mModelList.clear();
        }
    }
}
