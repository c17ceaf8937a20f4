/*
 * Checks and requests runtime permissions for an Activity. The check helpers return false instead
 * of throwing on a null activity or an empty permission name. checkWriteExternalStoragePermission
 * checks and, when the permission is not granted, also fires a request with code 1001. The caller
 * therefore gets false at once and the user's answer later through the activity's permission
 * result callback.
 */
package com.selsavex.zxpt.user.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;

public final class PermissionUtils {
    private PermissionUtils() {
        super();
    }

    public static boolean checkSelfPermission(Activity activity, String permission) {
        return activity != null &&
                !TextUtils.isEmpty(permission) &&
                ActivityCompat.checkSelfPermission(activity, permission) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCameraPermission(Activity activity) {
        return checkSelfPermission(activity, Manifest.permission.CAMERA);
    }

    public static boolean checkWriteExternalStoragePermission(Activity activity) {
        boolean isOK = checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When the system would not show a rationale, which is also the case before the first
        // request, a toast asks the user to enable the permission manually.
        if (!isOK) {
            boolean showRequest = checkShouldShowRequest(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!showRequest) {
                ToastUtils.show(R.string.toast_permission_pls_open);
            }
            requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001);
        }
        return isOK;
    }

    static void requestPermission(Activity activity, String permission, int permissionRequestCode) {
        // A null activity or a non-positive request code makes this do nothing; the permission
        // string is not checked.
        if (activity != null && permissionRequestCode > 0) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, permissionRequestCode);
        }
    }

    public static void requestCameraPermission(Activity activity, int permissionRequestCode) {
        requestPermission(activity, Manifest.permission.CAMERA, permissionRequestCode);
    }

    static boolean checkShouldShowRequest(Activity activity, String permission) {
        return activity != null &&
                !TextUtils.isEmpty(permission) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean checkShouldRequestCamera(Activity activity) {
        return checkShouldShowRequest(activity, Manifest.permission.CAMERA);
    }

    /**
     * From Android M on, this uses the runtime check. Earlier versions ask PackageManager whether
     * the package holds the permission. A null context returns false on the M branch but throws on
     * the older one.
     */
    @SuppressLint("NewApi")
    public static boolean checkPermission(Activity context, String permission) {
        boolean result = false;
        if (Utils.hasM()) {
            if (PermissionUtils.checkSelfPermission(context, permission)) {
                result = true;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }
}
