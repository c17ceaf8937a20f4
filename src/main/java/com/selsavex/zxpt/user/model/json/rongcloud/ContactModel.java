/*
 * Parses user_list into FriendModel items and group_list into FriendGroupModel items. Either list
 * is null when its key is absent, and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * The user's chat contacts and groups.
 */
public class ContactModel implements BaseModel {
    @SerializedName("user_list")
    private List<FriendModel> mUserList;

    @SerializedName("group_list")
    private List<FriendGroupModel> mGroupList;

    public List<FriendModel> getUserList() {
        return mUserList;
    }

    public List<FriendGroupModel> getGroupList() {
        return mGroupList;
    }

    @Override
    public void clear() {

    }
}
