/*
 * Parses member_list into MemberEntity items. Each is read with FriendModel's rong_user_id,
 * user_name and icon keys and can be converted to a UserInfo. clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * Members of a group chat.
 */
public class MemberModel implements BaseModel {
    @SerializedName("member_list")
    private List<MemberEntity> mMemberList;

    public List<MemberEntity> getMemberList() {
        return mMemberList;
    }

    @Override
    public void clear() {

    }

    /**
     * A member carries the same id, name and icon as a cached contact.
     */
    public static class MemberEntity extends FriendModel {
    }
}
