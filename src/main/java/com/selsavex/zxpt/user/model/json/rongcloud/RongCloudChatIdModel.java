/*
 * Pairs a RongCloud chat id with a type string, read from "rong_id" and "type"; both fields have
 * getters only.
 */
package com.selsavex.zxpt.user.model.json.rongcloud;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

public class RongCloudChatIdModel implements BaseModel {
    @JsonProperty("rong_id")
    private String mRongId;
    @JsonProperty("type")
    private String mType;

    public String getRongId() {
        return mRongId;
    }

    public String getType() {
        return mType;
    }

    @Override
    public void clear() {

    }
}
