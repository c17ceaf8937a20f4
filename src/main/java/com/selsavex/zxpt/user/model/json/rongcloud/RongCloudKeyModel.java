/*
 * Holds the chat token parsed from token. clear does nothing, so the token stays set on a reused
 * instance.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * Token for connecting to the chat service.
 */
public class RongCloudKeyModel implements BaseModel {
    @SerializedName("token")
    private String mToken;

    public String getToken() {
        return mToken;
    }

    @Override
    public void clear() {

    }
}
