/*
 * Wraps one private SharedPreferences file, opened from the application context when a subclass is
 * constructed, and reads and writes values keyed by SharedPreferenceKey. The getters fall back to
 * the key's default value only when that default has the matching type. Otherwise they fall back
 * to false, 0 or the empty string. setValue picks the editor call from the value's runtime type
 * and saves each write with its own apply, so every call is a separate asynchronous save.
 */
package com.selsavex.zxpt.user.manager.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;

import java.util.HashSet;
import java.util.Set;

/**
 * 按SharedPreferenceKey读写一个preference文件, 未存值时返回key的默认值
 */
public class PreferenceOperator {

    /**
     * Fallback when no string set is stored. getSetValue copies it, so callers never receive this
     * instance.
     */
    public static final HashSet<String> DEFAULT_SET = new HashSet<>();

    private SharedPreferences mPreferences;

    protected PreferenceOperator(String fileName) {
        mPreferences = UserApplication.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean getBooleanValue(SharedPreferenceKey key) {
        Object def = key.getDefaultValue();
        // A default that is not a Boolean, for example an Integer 1, yields false.
        return mPreferences.getBoolean(key.getKey(), def instanceof Boolean && (Boolean) def);
    }

    /**
     * 同一个key在不同文件里可能按int或boolean保存, 默认值只在类型相符时使用
     */
    public int getIntValue(SharedPreferenceKey key) {
        Object def = key.getDefaultValue();
        // Any Number default is truncated to an int: a Long default of 5 gives 5, and a Float
        // default of 2.7 gives 2.
        return mPreferences.getInt(key.getKey(), def instanceof Number ? ((Number) def).intValue() : 0);
    }

    public String getStringValue(SharedPreferenceKey key) {
        Object def = key.getDefaultValue();
        // A default that is not a String yields "" rather than null.
        return mPreferences.getString(key.getKey(), def instanceof String ? (String) def : "");
    }

    /**
     * 返回副本, 修改后需再用setValue保存
     */
    public HashSet<String> getSetValue(SharedPreferenceKey key) {
        // The copy keeps caller edits from touching the set that SharedPreferences holds.
        return new HashSet<>(mPreferences.getStringSet(key.getKey(), DEFAULT_SET));
    }

    /**
     * 按值的实际类型保存, null删除该值
     */
    @SuppressWarnings("unchecked")
    public void setValue(SharedPreferenceKey key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Removing the key instead of storing a value lets the getters return the key's default
        // again.
        if (value == null) {
            editor.remove(key.getKey());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.getKey(), (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key.getKey(), (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key.getKey(), (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key.getKey(), (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key.getKey(), (Set<String>) value);
        } else {
            // Any other type, for example a Double 1.5, is saved as its String.valueOf text and
            // must be read back with getStringValue.
            editor.putString(key.getKey(), String.valueOf(value));
        }
        // apply updates the in-memory values at once, writes to disk in the background, and
        // reports no result.
        editor.apply();
    }

    /**
     * Drops every key in this file, not only the SharedPreferenceKey entries.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }

    public void registerOnChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
