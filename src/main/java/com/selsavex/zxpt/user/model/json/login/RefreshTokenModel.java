/*
 * Holds the new token from access_token. clear sets it to null, so a reused instance cannot hand
 * out a stale token.
 */
package com.selsavex.zxpt.user.model.json.login;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * 刷新后的access token
 */
public class RefreshTokenModel implements BaseModel {
    @SerializedName("access_token")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public void clear() {
        mAccessToken = null;
    }
}
