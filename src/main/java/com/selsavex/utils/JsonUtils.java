/*
 * Wraps one shared Gson instance for typed reading and writing of objects, and uses org.json for
 * tree parsing where bad input falls back to an empty object instead of throwing.
 */
package com.selsavex.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON工具类, 对象读写用Gson
 */
public final class JsonUtils {

    private static final Gson sGson = new Gson();

    private JsonUtils() {
    }

    public static <T> T read(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    public static <T> List<T> readList(String json, Class<T[]> clazz) {
        T[] array = sGson.fromJson(json, clazz);
        // When Gson returns null, an empty list is returned instead. The result is always a
        // mutable ArrayList, never the fixed-size view that Arrays.asList gives.
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }

    public static String write(Object object) {
        return sGson.toJson(object);
    }

    /**
     * 解析失败时返回空的JSONObject
     */
    public static JSONObject getJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            // Any parse failure produces a new empty object, so callers can chain the opt-based
            // getters below without null checks.
            return new JSONObject();
        }
    }

    /**
     * 没有该键或不是数字时返回0
     */
    public static int getJSONInt(JSONObject jsonObject, String key) {
        return jsonObject.optInt(key);
    }

    /**
     * 没有该键时返回""
     */
    public static String getJSONString(JSONObject jsonObject, String key) {
        return jsonObject.optString(key);
    }
}
