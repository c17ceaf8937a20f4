/*
 * Parses send_type and target_id. isGroupType and isUserType compare send_type with the two
 * constants, and getSendType turns it into a RongCloudManager conversation type.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * Chat target assigned to the user: a designer group or a single user.
 */
public class RongCloudChatModel implements BaseModel {
    public static final String SEND_TYPE_USER = "user";
    public static final String SEND_TYPE_GROUP = "group";

    @SerializedName("send_type")
    private String mSendType;

    @SerializedName("target_id")
    private String mTargetId;

    public String getTargetId() {
        return mTargetId;
    }

    public boolean isGroupType() {
        // The constant comes first in equals, so a null send_type returns false instead of
        // throwing.
        return SEND_TYPE_GROUP.equals(mSendType);
    }

    public boolean isUserType() {
        return SEND_TYPE_USER.equals(mSendType);
    }

    /**
     * The conversation type RongMsgSender takes for this target.
     */
    public int getSendType() {
        // Anything other than group, including null or an unknown value, maps to TYPE_PRIVATE, so
        // isUserType being false does not imply a group.
        return isGroupType() ? RongCloudManager.TYPE_GROUP : RongCloudManager.TYPE_PRIVATE;
    }

    @Override
    public void clear() {

    }
}
