/*
 * Wraps PermissionUtils for the camera and external-storage permissions. The camera methods only
 * check or request, while the storage method checks and, when needed, requests in one call.
 */
package com.selsavex.zxpt.user.utils;

import android.Manifest;
import android.app.Activity;

import com.selsavex.utils.PermissionUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;

/**
 * 权限检测的类
 */

public final class MyPermissionUtils {

    private MyPermissionUtils() {
    }

    public static boolean checkCameraPermission(Activity activity) {
        return PermissionUtils.checkSelfPermission(activity, Manifest.permission.CAMERA);
    }

    public static boolean checkShouldRequestCamera(Activity activity) {
        return PermissionUtils.checkShouldShowRequest(activity, Manifest.permission.CAMERA);
    }

    public static void requestCameraPermission(Activity activity, int permissionRequestCode) {
        PermissionUtils.requestPermission(activity, Manifest.permission.CAMERA, permissionRequestCode);
    }

    /**
     * Returns the state at call time only; when it is false, a request with code 1001 is already
     * under way and the answer arrives in the activity's onRequestPermissionsResult.
     */
    public static boolean checkWriteExternalStoragePermission(Activity activity) {
        boolean isOK = PermissionUtils.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isOK) {
            boolean show = PermissionUtils.checkShouldShowRequest(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (show) {
                PermissionUtils.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001);
            } else {
                PermissionUtils.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001);
                ToastUtils.show(R.string.toast_permission_pls_open);
            }
        }
        return isOK;
    }

}
