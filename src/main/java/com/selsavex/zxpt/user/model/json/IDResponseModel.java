/*
 * Gson fills the id from the response's "id" field. There is no setter, and clear() sets the id to
 * null.
 */
package com.selsavex.zxpt.user.model.json;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * 只带新建记录id的返回
 */
public class IDResponseModel implements BaseModel {
    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }

    @Override
    public void clear() {
        mId = null;
    }
}
