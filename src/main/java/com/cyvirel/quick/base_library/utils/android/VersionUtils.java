/*
 * Reports whether the running device's API level is at least a given release. Each method compares
 * Build.VERSION.SDK_INT with one VERSION_CODES constant, so callers can guard calls to newer
 * platform methods.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.os.Build;

/**
 * 系统版本判断
 */
public final class VersionUtils {

    private VersionUtils() {}

    public static boolean hasJellybeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean hasKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
