/*
 * Wraps one shared Gson instance to parse JSON into objects or lists and to serialize objects back
 * to JSON.
 */
package com.cyvirel.quick.base_library.utils.java;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON读写（Gson）
 */
public final class JsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {}

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T read(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * 以数组类型解析JSON数组，json为空时返回空列表
     */
    public static <T> List<T> readList(String json, Class<T[]> clazz) {
        T[] array = GSON.fromJson(json, clazz);
        // Gson returns null for null or empty input, which becomes an empty list. Otherwise the
        // array is copied into a modifiable ArrayList rather than the fixed-size Arrays.asList
        // view.
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }

    public static String write(Object obj) {
        return GSON.toJson(obj);
    }
}
