/*
 * Wraps Android runtime permission checks and requests around PermissionsEnum values and reports
 * outcomes through a PermissionComponent. A caller starts with checkAndReqPermission, which
 * answers at once, hands a rationale case to the component, or starts a system request. The
 * activity later forwards the system answer to onRequestPermissionsResult, which splits granted
 * from denied. Grant checks use the application context, while rationale checks need an Activity.
 * checkAndReqPermission and lackPermission treat everything as granted below API 23.
 */
package com.selsavex.zxpt.user.utils.permissions;

import com.cyvirel.quick.base_library.utils.android.permission.PermissionsEnum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.selsavex.zxpt.user.UserApplication;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsUtils {
    /**
     * Static-only helper; the private constructor blocks instantiation.
     */
    private PermissionsUtils() {

    }

    /**
     * Opens the system details screen for this app so the user can grant permissions refused
     * earlier. A null context falls back to the application instance. Any non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK, because starting an activity from outside an activity task
     * otherwise fails.
     */
    public static void startAppSetting(Context context) {
        if(context == null){
            context = UserApplication.getApplication();
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true when nothing needs asking: below API 23, with a null activity, or when every
     * listed permission is already granted. Otherwise it returns false after one of two steps. If
     * lackAllPermissionsAndAllNeedTip holds, it passes the full list to
     * component.onLackPermissions so the caller can explain before asking again. If not, it
     * requests the full list from the system, and the answer comes back through
     * onRequestPermissionsResult with the same requestCode.
     */
    public static boolean checkAndReqPermission(PermissionComponent component, Activity activity, int requestCode, PermissionsEnum... permissionses) {
        if (isNeedCheck() && activity != null) {
            PermissionsEnum[] lackPermissions = getLackPermissions(permissionses);
            if (lackPermissions.length != 0) {
                if (lackAllPermissionsAndAllNeedTip(activity, permissionses)) {
                    component.onLackPermissions(permissionses);
                } else {
                    requestPermissions(requestCode, activity, permissionses);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Assumes grantResults is index-aligned with permissions; empty arrays mean the request was
     * cancelled and nothing is reported.
     */
    public static void onRequestPermissionsResult(PermissionComponent component, String permissions[], int[] grantResults) {
        if (grantResults.length == 0) return;
        List<PermissionsEnum> lackPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // Maps each denied key back to its enum and drops granted entries, so two denials
                // out of three requests give a two-element array.
                PermissionsEnum permission = PermissionsEnum.getPermissionEnum(permissions[i]);
                lackPermissions.add(permission);
            }
        }
        if (!lackPermissions.isEmpty()) {
            component.onLackPermissions(lackPermissions.toArray(new PermissionsEnum[lackPermissions.size()]));
        } else {
            component.onAccessAllPermissions();
        }
    }

    /**
     * Joins the descriptions one per line, leaving a trailing newline; empty input gives an empty
     * string.
     */
    public static String getPermissionsDesc(PermissionsEnum...permissionsEnums) {
        StringBuilder sb = new StringBuilder();
        for (PermissionsEnum permissionsEnum : permissionsEnums) {
            sb.append(permissionsEnum.getDescription()).append("\n");
        }
        return sb.toString();
    }


    /**
     * Converts the enums to their keys in the same order, so the system's results can be matched
     * by index.
     */
    public static void requestPermissions(int requestCode, Activity activity, @NonNull PermissionsEnum... permissionsEnums) {
        String[] permissions = new String[permissionsEnums.length];
        for (int i = 0; i < permissionsEnums.length; i++) {
            permissions[i] = permissionsEnums[i].getKey();
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Returns true at the first denied permission. It returns false below API 23, for null or
     * empty input, or when all are granted.
     */
    public static boolean lackPermission(@NonNull PermissionsEnum... permissionsEnums) {
        if (!isNeedCheck() || permissionsEnums == null || permissionsEnums.length == 0) return false;
        Context context = UserApplication.getApplication();
        for (PermissionsEnum permission : permissionsEnums) {
            if (ContextCompat.checkSelfPermission(context, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects denied permissions in input order using the application context, so no Activity is
     * needed. It returns a zero-length array rather than null when nothing is missing.
     */
    public static PermissionsEnum[] getLackPermissions(@NonNull PermissionsEnum... permissionsEnums) {
        PermissionsEnum[] permissionsEnums1 = new PermissionsEnum[0];

        if (permissionsEnums == null || permissionsEnums.length == 0) return permissionsEnums1;
        Context context = UserApplication.getApplication();
        List<PermissionsEnum> tempList = new ArrayList<>();
        for (PermissionsEnum permission : permissionsEnums) {
            if (ContextCompat.checkSelfPermission(context, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                tempList.add(permission);
            }
        }
        if (tempList.size() > 0) {
            permissionsEnums1 = new PermissionsEnum[tempList.size()];
            tempList.toArray(permissionsEnums1);
        }
        return permissionsEnums1;
    }

    /**
     * 当权限全部被逗比了而且都需要提示再次征求用户同意
     *
     * @param activity Activity
     * @param perms    Permission
     * @return 全部被逗比了
     */
    public static boolean lackAllPermissionsAndAllNeedTip(Activity activity, @NonNull PermissionsEnum... perms) {
        // Each pass asks lackPermission about the whole array and checks the rationale flag for
        // the current entry. The result is true only if every pass succeeds, so with three entries
        // count must reach three.
        if (activity == null || perms == null || perms.length == 0) return false;
        int count = 0;
        for (PermissionsEnum permission : perms) {
            if (lackPermission(perms)
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                count++;
            }
        }
        return perms.length == count;
    }

    /**
     * 没有权限并且需要提示提示框
     *
     * @param activity    Activity
     * @param permissions Permission
     * @return 是否有权限缺少且需要提示
     */
    public static boolean lackPermissionAndNeedTip(Activity activity, @NonNull PermissionsEnum... permissions) {
        // Applies the same two tests but returns at the first entry that passes, so one permission
        // with a pending rationale is enough.
        if (activity == null || permissions == null || permissions.length == 0) return false;
        for (PermissionsEnum permission : permissions) {
            if (lackPermission(permissions) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the entries whose rationale flag is set, provided some permission in the array is
     * denied. It returns an empty array rather than null when none qualify.
     */
    public static PermissionsEnum[] getLackAndNeedTipePermissions(Activity activity, PermissionsEnum... permissionsEnums) {
        PermissionsEnum[] permissionsEnums1 = new PermissionsEnum[0];

        if (permissionsEnums == null || permissionsEnums.length == 0) return permissionsEnums1;

        List<PermissionsEnum> tempList = new ArrayList<>();
        for (PermissionsEnum permission : permissionsEnums) {
            if (lackPermission(permissionsEnums) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                tempList.add(permission);
            }
        }
        if (tempList.size() > 0) {
            permissionsEnums1 = new PermissionsEnum[tempList.size()];
            tempList.toArray(permissionsEnums1);
        }
        return permissionsEnums1;
    }

    /**
     * Runtime permission prompts exist from API 23; earlier versions grant permissions at install
     * time.
     */
    private static boolean isNeedCheck() {
        return Build.VERSION.SDK_INT >= 23;
    }

}
