/*
 * API level checks. Each method returns true on the named Android release or any later one; for
 * example, hasLollipop is true on Marshmallow.
 */
package com.selsavex.zxpt.user.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public final class Utils {

    private Utils() {
    }

    public static boolean hasKITKAT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
