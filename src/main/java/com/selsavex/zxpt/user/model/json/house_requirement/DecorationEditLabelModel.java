/*
 * Gson-mapped copy of a requirement label's id, name, removability code and read and finish
 * statuses, filled field by field from a RequirementLabelModel by fill; the label URL is not
 * copied.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class DecorationEditLabelModel implements BaseModel, Serializable {
    @SerializedName("label_id")
    private int mId;
    @SerializedName("label_name")
    private String mName;
    @SerializedName("activity")
    private int mRemove = RequirementLabelModel.CAN_REMOVE;

    @SerializedName("read")
    private int mReadStatus;

    @SerializedName("finish")
    private int mFinishStatus;


    @Override
    public void clear() {

    }

    public void fill(RequirementLabelModel labelModel) {
        mId = labelModel.getId();
        mName = labelModel.getName();
        mRemove = labelModel.getRemove();
        mReadStatus = labelModel.getReadStatus();
        mFinishStatus = labelModel.getFinishStatus();
    }
}
