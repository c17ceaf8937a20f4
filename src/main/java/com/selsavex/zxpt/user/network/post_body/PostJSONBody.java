/*
 * Serializes the insertion-ordered map with Gson into one JSON object each time get is called. A
 * repeated put on a key overwrites its value but keeps the key's first position.
 */
package com.selsavex.zxpt.user.network.post_body;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * 以JSON对象发送的键值对, null值也会发送
 */
public class PostJSONBody implements PostBody {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        mParams.put(key, value);
    }

    @Override
    public RequestBody get() {
        return RequestBody.create(PostObjectBody.JSON, GSON.toJson(mParams));
    }
}
