/*
 * Has no getters: the three parsed fields are read only by convert, which copies them into a new
 * FriendModel.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * A chat user as the server sends it; convert gives the cached form.
 */
public class SvrUserInfoModel implements BaseModel {
    @SerializedName("rong_user_id")
    private String mRongUserId;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("icon")
    private String mIcon;

    /**
     * The icon goes in through setUserPortrait, which fills FriendModel's icon field; a new object
     * is made on every call.
     */
    public FriendModel convert() {
        FriendModel friendModel = new FriendModel();
        friendModel.setRongUserId(mRongUserId);
        friendModel.setUserName(mUserName);
        friendModel.setUserPortrait(mIcon);
        return friendModel;
    }

    @Override
    public void clear() {

    }
}
