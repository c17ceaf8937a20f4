/*
 * Wraps one object as a JSON request body with content type application/json in UTF-8.
 */
package com.selsavex.zxpt.user.network.post_body;

import com.selsavex.utils.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostObjectBody implements PostBody {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Object mObject;

    public void setObject(Object object) {
        mObject = object;
    }

    @Override
    public RequestBody get() {
        // With no object set, the body is the empty JSON object "{}"; each call creates a new
        // RequestBody.
        if (mObject == null) {
            return RequestBody.create(JSON, "{}");
        } else {
            return RequestBody.create(JSON, JsonUtils.write(mObject));
        }
    }

    @Override
    public String toString() {
        return "PostJSONBody{" +
                "mJSONParams=" + mObject +
                '}';
    }
}
