/*
 * Checks whether an Intent can be started by asking the package manager for activities that match
 * it; true when at least one is found.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Intent相关
 */
public final class IntentUtils {

    private IntentUtils() {}

    /**
     * 是否有Activity可以响应该Intent
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the DEFAULT category, which is
        // what an implicit startActivity call needs.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
