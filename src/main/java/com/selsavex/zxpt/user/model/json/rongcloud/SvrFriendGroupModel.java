/*
 * Has no getters: the three parsed fields are read only by convert, which copies them into a new
 * FriendGroupModel.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * A chat group as the server sends it; convert gives the cached form.
 */
public class SvrFriendGroupModel implements BaseModel {
    @SerializedName("group_id")
    private String mGroupId;

    @SerializedName("group_name")
    private String mGroupName;

    @SerializedName("icon")
    private String mIcon;

    /**
     * Builds a fresh object on each call, so changes to a returned model affect neither this one
     * nor later results.
     */
    public FriendGroupModel convert() {
        FriendGroupModel groupModel = new FriendGroupModel();
        groupModel.setGroupId(mGroupId);
        groupModel.setGroupName(mGroupName);
        groupModel.setIcon(mIcon);
        return groupModel;
    }

    @Override
    public void clear() {

    }
}
