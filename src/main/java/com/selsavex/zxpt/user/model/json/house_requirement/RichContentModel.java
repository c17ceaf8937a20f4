/*
 * Read-only Gson holder for one rich message item: content text, a group id, an image URI, a
 * title, an extra string and a group link. Unlike the other models here it does not implement
 * BaseModel, so it has no clear method.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;

public class RichContentModel {
    @SerializedName("content")
    private String mContent;
    @SerializedName("rong_group_id")
    private String mGroupId;
    @SerializedName("img_uri")
    private String mImgUrl;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("extra")
    private String mExtra;
    @SerializedName("group_url")
    private String mGroupUrl;

    public String getGroupId() {
        return mGroupId;
    }

    public String getContent() {
        return mContent;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getExtra() {
        return mExtra;
    }

    public String getGroupUrl() {
        return mGroupUrl;
    }
}
