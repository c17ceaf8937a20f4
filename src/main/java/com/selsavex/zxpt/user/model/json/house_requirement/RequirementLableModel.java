/*
 * One requirement label read from JSON, with integer flags for its read, finished and removable
 * states. The constant pairs give the values those flags are compared against.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class RequirementLableModel implements BaseModel,Serializable {
    /**
     * The pairs reuse 0 and 1, so compare each flag only against its own pair; for example,
     * FINISHED equals READED.
     */
    public static final int UNREAD = 0;
    public static final int READED = 1;
    public static final int UNFINISHED = 0;
    public static final int FINISHED = 1;
    public static final int CANNOT_REMOVE = 0;
    public static final int CAN_REMOVE = 1;
    @JsonProperty("label_name")
    private String mLableName;
    @JsonProperty("label_id")
    private int mLableId;
    @JsonProperty("read")
    private int mReadStatus;
    /**
     * Starts as CAN_REMOVE, and Jackson overwrites it only when the JSON contains "activity", so a
     * missing key leaves the label removable.
     */
    @JsonProperty("activity")
    private int mRemove=CAN_REMOVE;
    @JsonProperty("finish")
    private int mFinishStatus;
    @JsonProperty("label_url")
    private String mUrl;

    public String getmLableName() {
        return mLableName;
    }

    public int getmReadStatus() {
        return mReadStatus;
    }

    /**
     * The only setter, so read status is the one flag callers can change after the model is
     * loaded.
     */
    public void setmReadStatus(int mReadStatus) {
        this.mReadStatus = mReadStatus;
    }

    public int getmFinishStatus() {
        return mFinishStatus;
    }

    public int getmRemove() {
        return mRemove;
    }

    public String getmUrl() {
        return mUrl;
    }

    @Override
    public void clear() {

    }
}
