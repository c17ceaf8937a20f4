/*
 * Chainable string-keyed bag of arguments backed by a HashMap; put returns this so calls chain.
 */
package com.cyvirel.quick.base_library.utils.java;

import java.util.HashMap;

/**
 * 参数队列
 */
public class ParameterMap {

    private HashMap<String, Object> mHashMap;

    public ParameterMap() {
        mHashMap = new HashMap<>();
    }

    public ParameterMap put(String key, Object parameter) {
        mHashMap.put(key, parameter);
        return this;
    }

    public <T> T get(String key) {
        // The cast is unchecked: a missing key gives null, and a wrong T fails with
        // ClassCastException where the caller assigns the result.
        return (T) mHashMap.get(key);
    }

}
