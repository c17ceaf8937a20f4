/*
 * Holds a contact's chat user id, name and icon URL. setUserPortrait writes the icon field,
 * getName aliases getUserName, and convert builds the chat library's UserInfo.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import io.rong.imlib.model.UserInfo;

/**
 * A chat contact, as cached in the friend table.
 */
public class FriendModel implements BaseModel {
    @SerializedName("rong_user_id")
    private String mRongUserId;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("icon")
    private String mIcon;

    public String getRongUserId() {
        return mRongUserId;
    }

    public void setRongUserId(String rongUserId) {
        mRongUserId = rongUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getName() {
        return getUserName();
    }

    public String getIcon() {
        return mIcon;
    }

    /**
     * There is no separate portrait field: this sets the same value that getIcon returns.
     */
    public void setUserPortrait(String userPortrait) {
        mIcon = userPortrait;
    }

    /**
     * An empty icon URL gives a null Uri instead of parsing an empty string.
     */
    public UserInfo convert() {
        // Id and name pass through unchecked; a null or empty icon yields a null portrait Uri.
        return new UserInfo(mRongUserId, mUserName, TextUtils.isEmpty(mIcon) ? null : Uri.parse(mIcon));
    }

    @Override
    public void clear() {

    }
}
