/*
 * Small predicates that return true when a value is unusable: a gone Activity, an empty collection
 * or a blank string.
 */
package com.cyvirel.quick.base_library.utils.java;

import android.app.Activity;
import android.os.Build;

import java.util.Collection;

/**
 * 常用判空/状态检查
 */
public final class CheckUtils {

    private CheckUtils() {}

    /**
     * Activity为空、正在结束或已销毁
     */
    public static boolean checkActivityIsDestory(Activity activity) {
        // A null Activity short-circuits before any call is made. isDestroyed exists only from API
        // 17, so older devices rely on isFinishing alone.
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    public static boolean checkCollectionIsEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 任一字符串为null或空白即返回true
     */
    public static boolean checkStrHasEmpty(String... strs) {
        // A null varargs array counts as empty, but an empty argument list returns false. Strings
        // of spaces count as empty, for example "  " trims to length 0.
        if (strs == null) {
            return true;
        }
        for (String str : strs) {
            if (str == null || str.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }
}
