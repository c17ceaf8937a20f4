/*
 * Thin wrappers over the support library's runtime-permission calls, each acting on a single
 * permission.
 */
package com.selsavex.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 运行时权限工具类
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkSelfPermission(Activity activity, String permission) {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkShouldShowRequest(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        // The outcome arrives later in the activity's onRequestPermissionsResult with this
        // requestCode, so callers must choose a code they can recognise there.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
