/*
 * Holds a group's id, name and icon URL, with setters so SvrFriendGroupModel can fill it. getName
 * aliases getGroupName, and convert builds the chat library's Group.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import io.rong.imlib.model.Group;

/**
 * A chat group, as cached in the friend group table.
 */
public class FriendGroupModel implements BaseModel {
    @SerializedName("group_id")
    private String mGroupId;

    @SerializedName("group_name")
    private String mGroupName;

    @SerializedName("icon")
    private String mIcon;

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    /**
     * Returns the same value as getGroupName, so groups and contacts share a getName accessor.
     */
    public String getName() {
        return getGroupName();
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * An empty icon URL gives a null Uri instead of parsing an empty string.
     */
    public Group convert() {
        // Id and name pass through unchecked. Only the icon is guarded, and both a null and an
        // empty string yield a null portrait.
        return new Group(mGroupId, mGroupName, TextUtils.isEmpty(mIcon) ? null : Uri.parse(mIcon));
    }

    @Override
    public void clear() {

    }
}
