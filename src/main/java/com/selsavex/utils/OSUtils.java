/*
 * Answers whether the device's API level is at or above each of three fixed platform releases; a
 * device exactly on that release counts, because the comparison is >=, which lets callers gate
 * newer API calls.
 */
package com.selsavex.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public final class OSUtils {

    private OSUtils() {
    }

    public static boolean hasJELLYBEAN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasKITKAT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
