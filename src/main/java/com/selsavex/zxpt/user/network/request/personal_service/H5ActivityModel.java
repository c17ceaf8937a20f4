/*
 * Gson fills the three fields from the JSON keys title, img_url and url, and the getters only read
 * them; clear() sets all three back to null.
 */
package com.selsavex.zxpt.user.network.request.personal_service;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * 个人服务页的H5活动入口
 */
public class H5ActivityModel implements BaseModel {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("img_url")
    private String mImgUrl;

    @SerializedName("url")
    private String mUrl;

    public String getTitle() {
        return mTitle;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void clear() {
        mTitle = null;
        mImgUrl = null;
        mUrl = null;
    }
}
