/*
 * Gson holder for one requirement label with id, name, link, a removability code and integer read
 * and finish statuses, which isRead and isFinish turn into booleans. CAN_REMOVE is also the
 * default removability in DecorationEditLabelModel, which copies these values through fill.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class RequirementLabelModel implements BaseModel, Serializable {

    private static final String BASIC_DECORATION = "基本信息";
    public static final int CAN_REMOVE = 1;
    public static final int CANNOT_REMOVE = 0;

    @SerializedName("label_id")
    private int mId;
    @SerializedName("label_name")
    private String mName;

    @SerializedName("activity")
    private int mRemove = CAN_REMOVE;

    @SerializedName("read")
    private int mReadStatus;

    @SerializedName("finish")
    private int mFinishStatus;

    @SerializedName("label_url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public int getRemove() {
        return mRemove;
    }

    public int getReadStatus() {
        return mReadStatus;
    }

    public int getFinishStatus() {
        return mFinishStatus;
    }

    public boolean isRead() {
        // Any positive status counts as read, so 1 and 2 both give true while 0 or a negative
        // value gives false; isFinish follows the same rule.
        return mReadStatus > 0;
    }

    public boolean isFinish() {
        return mFinishStatus > 0;
    }

    public int getId() {
        return mId;
    }


    public boolean isBasic() {
        // Requires an exact match with the constant; calling equals on the constant keeps a null
        // name from throwing and makes it return false.
        return BASIC_DECORATION.equals(getName());
    }

    @Override
    public void clear() {

    }
}
