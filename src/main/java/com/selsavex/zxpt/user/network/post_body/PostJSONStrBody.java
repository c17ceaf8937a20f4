package com.selsavex.zxpt.user.network.post_body;

import okhttp3.RequestBody;

/**
 * 直接发送已拼好的JSON字符串
 */
public class PostJSONStrBody implements PostBody {

    private String mJsonStr;

    public void setJsonStr(String jsonStr) {
        mJsonStr = jsonStr;
    }

    @Override
    public RequestBody get() {
        // Sends the stored string as-is with PostObjectBody's JSON media type; an unset or null
        // string sends {} instead.
        return RequestBody.create(PostObjectBody.JSON, mJsonStr == null ? "{}" : mJsonStr);
    }
}
