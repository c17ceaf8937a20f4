/*
 * Checks runtime permissions against the application context held by ContextHolder, asks an
 * Activity or Fragment for the missing ones, and sorts the later result into granted, denied, or
 * denied for good. Below Android 6.0 isNeedCheck is false, so the check-and-request methods return
 * true without asking. A caller first calls checkAndReqPermission or
 * checkAndReqPermission4Fragment. When that returns false, it must pass the arrays from its own
 * onRequestPermissionsResult callback to onRequestPermissionsResult here, which reports the
 * outcome to the PermissionComponent. The remaining helpers split denied permissions by whether
 * the system will still let the app ask again.
 */
package com.cyvirel.quick.base_library.utils.android.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.exception.runtime.IllegalParamException;
import com.cyvirel.quick.base_library.utils.android.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * android 6.0 权限请求工具
 *
 */
@Deprecated
public final class PermissionsUtils2 {
    public static final int FRAGMENT_PERMISSION_REQUEST_CODE = 0x58;
    public static final int ACTIVITY_PERMISSION_REQUEST_CODE = 0x42;

    private PermissionsUtils2() {
    }

    /**
     * 检查并且申请权限
     *
     * @param fragment
     * @param component
     * @param permissionsEnums
     * @return true 检查通过 false 检查未通过的回调
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkAndReqPermission4Fragment(Fragment fragment, PermissionComponent component, int requestCode, PermissionsEnum... permissionsEnums) {

        // Starts as true, so the method returns true with no request when the device is below
        // Android 6.0 or nothing is missing.
        boolean isPass = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lack = getLackPermissions(permissionsEnums);
            if (lack.length != 0) {
                isPass = false;
                // Only the missing permissions are requested. The answer arrives later through the
                // Fragment callback, so false means the request is pending, not refused.
                requestPermissions4Fragment(requestCode, fragment, lack);
            }
        }
        return isPass;
    }

    /**
     * 检查并且申请权限
     *
     * @param activity
     * @param component
     * @param permissionsEnums
     * @return true 检查通过 false 检查未通过的回调
     */
    public static boolean checkAndReqPermission(Activity activity, PermissionComponent component, int requestCode, PermissionsEnum... permissionsEnums) {

        boolean isPass = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lack = getLackPermissions(permissionsEnums);
            if (lack.length != 0) {
                isPass = false;
                // The system answers asynchronously in the Activity's onRequestPermissionsResult,
                // which should forward to onRequestPermissionsResult below.
                requestPermissions(requestCode, activity, lack);
            }
        }
        return isPass;
    }


    /**
     * 请求权限
     *
     * @param requestCode
     * @param activity
     * @param permissions
     */
    public static void requestPermissions(int requestCode, Activity activity, @NonNull PermissionsEnum... permissions) {
        // The keys keep the order of the enum arguments, so result indices line up with the
        // caller's list.
        String[] array = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            array[i] = permissions[i].getKey();
        }
        ActivityCompat.requestPermissions(activity, array, requestCode);

    }

    /**
     * 请求权限
     *
     * @param requestCode
     * @param fragment
     * @param permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions4Fragment(int requestCode, Fragment fragment, @NonNull PermissionsEnum... permissions) {
        String[] array = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            array[i] = permissions[i].getKey();
        }
        fragment.requestPermissions(array, requestCode);
    }

    /**
     * 在onRequestPermissionsResult中调用
     *
     * @param activity
     * @param component
     * @param permissions
     * @param grantResults
     */
    public static void onRequestPermissionsResult(Activity activity, PermissionComponent component, String permissions[], int[] grantResults) {
        // Callback results are matched by index, so permissions and grantResults must have equal
        // length. Empty arrays mean the request was cancelled: nothing is reported.
        if (grantResults.length == 0) return;
        List<PermissionsEnum> lackList = new ArrayList<>();
        // This becomes true once any denied permission has no rationale to show, which after a
        // denial means the user chose not to be asked again. For example, with two denials where
        // only one still allows a rationale, the whole lack array goes to losedPermissionForEver.
        boolean losedForEver = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//未允许的权限
                lackList.add(PermissionsEnum.getPermissionEnum(permissions[i]));
                if (!losedForEver && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    losedForEver = true;
                }
            }
        }
        // Does nothing when component is null.
        if (lackList.size() == 0) {
            if (component != null) {
                component.onAccessAllPermissions();
            }
        } else {
            // The list order follows the callback's permission order, so the array keeps that
            // order.
            PermissionsEnum[] lack = lackList.toArray(new PermissionsEnum[lackList.size()]);
            if (losedForEver && component != null) {
                component.losedPermissionForEver(lack);
            } else if (component != null) {
                component.onLackPermissions(lack);
            }
        }
    }

    /**
     * 检查是否已经提示过了
     *
     * @param activity
     * @param permissions
     * @return true:已经提示过了 false:未提示过
     */
    public static boolean haveShowRequestPermission(@NonNull Activity activity, @NonNull PermissionsEnum... permissions) {
        // Rejects the call when every given permission is already granted, because a rationale
        // only matters for missing ones.
        PermissionsEnum[] lackPermission = getLackPermissions(permissions);
        if (lackPermission.length == 0) {
            throw new IllegalParamException("permissions must be lack permission");
        }
        boolean isShow = false;
        // This loops over all given permissions, not just the missing ones, and stops at the first
        // that still allows a rationale.
        for (PermissionsEnum permission : permissions) {
            isShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey());
            if (isShow) {
                break;
            }
        }
        return isShow;
    }

    /**
     * android 6.0以上,当用户输入了不再询问,而又没有授予的权限时
     *
     * @param activity
     * @param permissions 申请的权限列表
     * @return 返回未授予且不再询问的权限
     */
    public static PermissionsEnum[] getLosedPermissionForEver(Activity activity, PermissionsEnum... permissions) {
        // An empty array, not null, is returned for null or empty input or when nothing qualifies.
        PermissionsEnum[] losedArray = new PermissionsEnum[0];
        if (permissions == null || permissions.length == 0) {
            return losedArray;
        }
        List<PermissionsEnum> losedList = new ArrayList<>();
        for (PermissionsEnum permission : permissions) {
            // The grant state is checked against the given activity here, unlike
            // getLackPermissions, which uses the held context.
            if (ContextCompat.checkSelfPermission(activity, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                //已经拒绝过,并且不再询问了
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                    losedList.add(permission);
                }
            }
        }
        if (losedList.size() > 0) {
            losedArray = new PermissionsEnum[losedList.size()];
            losedList.toArray(losedArray);
        }
        return losedArray;
    }

    /**
     * android 6.0以上,当用户输入了不再询问以外的权限
     *
     * @param activity
     * @param permissions 申请的权限列表
     * @return 返回未授予但仍可再次申请的权限
     */
    public static PermissionsEnum[] getShouldRequestPermission(Activity activity, PermissionsEnum... permissions) {
        PermissionsEnum[] shouldRequestArray = new PermissionsEnum[0];
        if (permissions == null || permissions.length == 0) {
            return shouldRequestArray;
        }
        List<PermissionsEnum> shouldRequestList = new ArrayList<>();
        for (PermissionsEnum permission : permissions) {
            // The permission is kept only if it is denied and a rationale may still be shown,
            // which is the complement of getLosedPermissionForEver among denied permissions.
            if (ContextCompat.checkSelfPermission(activity, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                //未授予,但仍可再次询问
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                    shouldRequestList.add(permission);
                }
            }
        }
        if (shouldRequestList.size() > 0) {
            shouldRequestArray = new PermissionsEnum[shouldRequestList.size()];
            shouldRequestList.toArray(shouldRequestArray);
        }
        return shouldRequestArray;
    }


    /**
     * 检查权限
     *
     * @param permissions
     * @return 返回需要申请的权限列表
     */
    public static PermissionsEnum[] getLackPermissions(@NonNull PermissionsEnum... permissions) {
        PermissionsEnum[] lackArray = new PermissionsEnum[0];
        if (permissions == null || permissions.length == 0) {
            return lackArray;
        }
        // Needs ContextHolder to hold a context already, which lets the check run without an
        // Activity.
        Context context = ContextHolder.getInstance().getContext();
        List<PermissionsEnum> lackList = new ArrayList<>();
        for (PermissionsEnum permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                lackList.add(permission);
            }
        }
        if (lackList.size() > 0) {
            lackArray = new PermissionsEnum[lackList.size()];
            lackList.toArray(lackArray);
        }
        return lackArray;
    }


    /**
     * 检查权限
     *
     * @param permissions
     * @return true 未授权
     */
    public static boolean lackPermission(@NonNull PermissionsEnum... permissions) {
        // Below Android 6.0 it reports nothing as missing. Otherwise it returns true at the first
        // denied permission, without checking the rest.
        if (!isNeedCheck() || permissions == null || permissions.length == 0) {
            return false;
        }
        Context context = ContextHolder.getInstance().getContext();

        for (PermissionsEnum permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission.getKey()) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNeedCheck() {
        return VersionUtils.hasMarshmallow();
    }

    /**
     * Puts each description on its own line, each ending in a newline. For example, two
     * permissions give "A\nB\n", and no arguments give an empty string.
     */
    public static String getPermissionsDesc(PermissionsEnum... permissions) {
        StringBuilder desc = new StringBuilder();
        for (PermissionsEnum permissionsEnum : permissions) {
            desc.append(permissionsEnum.getDescription()).append("\n");
        }
        return desc.toString();
    }

}
