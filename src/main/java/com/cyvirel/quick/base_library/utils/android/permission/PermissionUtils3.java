/*
 * Checks and requests Android runtime permissions for a support Fragment or an Activity, then
 * sorts the system's answer into granted, denied and permanently denied lists. A caller first
 * calls checkAndReqPermission or checkAndReqPermission4Fragment, which asks only for the
 * permissions not yet held and returns true when nothing had to be asked. The host then forwards
 * its own permission result to onRequestPermissionsResult, which reports through
 * PermissionComponent3. Held permissions are read against the context from ContextHolder, and when
 * VersionUtils.hasMarshmallow() is false the check methods request nothing. The class keeps no
 * state of its own.
 */
package com.cyvirel.quick.base_library.utils.android.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.android.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类，用于为Activity或者Fragment提供简单的权限获取
 * <br/>
 * 不用重载Activity或者Fragment的onRequestPermissionsResult方法
 * <br/>
 * 要用，调2个方法：1、checkAndReqPermission  2、onRequestPermissionsResult
 */

public final class PermissionUtils3 {
    /**
     * Activity权限请求自定义code
     */
    public static final int ACTIVITY_PERMISSION_REQUEST_CODE = 0x42;
    /**
     * Fragment权限请求自定义code
     */
    public static final int FRAGMENT_PERMISSION_REQUEST_CODE = 0x58;

    /**
     * Only static helpers, so no instances are made.
     */
    private PermissionUtils3() {
    }

    /**
     * 为Fragment检查权限并请求
     *
     * @param fragment       Fragment fragment
     * @param permissionsEnums PermissionsEnum... permissionsEnums
     */
    public static boolean checkAndReqPermission4Fragment(Fragment fragment , int requestCode, PermissionsEnum... permissionsEnums) {
        // Starts true so that, when no check is needed or every permission is already held, the
        // caller may go ahead at once. It turns false only after a request has been sent, and the
        // answer then arrives later through the fragment's result callback.
        boolean accessAll = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lackPerms = getLackPermissions(permissionsEnums);
            if (lackPerms.length != 0) {
                // Only the missing subset is requested, so the result later passed to
                // onRequestPermissionsResult covers just these, not everything the caller listed.
                requestPermissions4Fragment(requestCode,fragment, lackPerms);
                accessAll = false;
            }
        }

        return accessAll;
    }

    /**
     * 为Activity检查权限并请求
     *
     * @param activity         Activity activity
     * @param permissionsEnums PermissionsEnum... permissionsEnums
     */
    public static boolean checkAndReqPermission(Activity activity,  int requestCode,PermissionsEnum... permissionsEnums) {
        // Same decision as the fragment version, but the request goes through ActivityCompat, so
        // the answer arrives at the activity's result callback.
        boolean accessAll = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lackPerms = getLackPermissions(permissionsEnums);
            if (lackPerms.length != 0) {
                requestPermissions( requestCode,activity, lackPerms);
                accessAll = false;
            }
        }
        return accessAll;
    }

    /**
     * 请求权限，for fragment
     *
     * @param fragment         Fragment fragment
     * @param permissionsEnums PermissionsEnum... permissionsEnums
     */
    public static void requestPermissions4Fragment(int requestCode, Fragment fragment, @NonNull PermissionsEnum... permissionsEnums) {
        // Maps each enum to its system permission string through getKey, keeping the input order.
        String[] perms = new String[permissionsEnums.length];
        for (int i = 0; i < permissionsEnums.length; i++) {
            perms[i] = permissionsEnums[i].getKey();
        }
        // Requesting through the fragment itself routes the answer to the fragment's
        // onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(perms, requestCode);
    }

    /**
     * 请求权限，for Activity
     *
     * @param activity         Activity activity
     * @param permissionsEnums PermissionsEnum... permissionsEnums
     */
    public static void requestPermissions(int requestCode,Activity activity, @NonNull PermissionsEnum... permissionsEnums) {
        String[] perms = new String[permissionsEnums.length];
        for (int i = 0; i < permissionsEnums.length; i++) {
            perms[i] = permissionsEnums[i].getKey();
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * Sorts each returned permission by its grant result. Granted ones go to accessList. A denied
     * one goes to losedForeverList when the system no longer offers a rationale, and to losedList
     * otherwise. Example: permissions [A, B] with results [GRANTED, DENIED], where the system
     * would still show a rationale for B, give accessList [A], losedList [B], an empty
     * losedForeverList, and so a call to onLosedPermissions. permissions and grantResults must be
     * index-aligned, as the host's result callback passes them.
     */
    public static void onRequestPermissionsResult(Activity activity,PermissionComponent3 component, String[] permissions, int[] grantResults) {

        List<PermissionsEnum> accessList = new ArrayList<>();
        List<PermissionsEnum> losedList = new ArrayList<>();
        List<PermissionsEnum> losedForeverList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            PermissionsEnum permissionsEnum = PermissionsEnum.getPermissionEnum(permissions[i]);
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                //不再显示申请理由，视为被永久拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    losedForeverList.add(permissionsEnum);
                } else {
                    losedList.add(permissionsEnum);
                }
            } else {
                accessList.add(permissionsEnum);
            }
        }
        //缺少权限
        if (permissions.length == 0 || losedList.size() > 0 || losedForeverList.size() > 0) {
            //0差错处理
            if (null != component) {
                // An empty permissions array, which the system gives when the request is
                // interrupted, also lands here with three empty lists, so the component hears of a
                // loss rather than of success.
                component.onLosedPermissions(accessList, losedList, losedForeverList);
            }
        }
        //全部获取了权限
        else {
            if (null != component) {
                // Reached only when every returned permission was granted.
                component.onAccessAllPermissions(accessList);
            }
        }
    }

    /**
     * Returns the given permissions that are still denied, in input order. Null input, empty input
     * and a fully granted set all return a zero-length array, so callers can test the length
     * without a null check. This method does not consult isNeedCheck itself.
     */
    public static PermissionsEnum[] getLackPermissions(@NonNull PermissionsEnum... permissionsEnums) {
        PermissionsEnum[] empty = new PermissionsEnum[0];
        if (permissionsEnums != null && permissionsEnums.length != 0) {
            Context context = ContextHolder.getInstance().getContext();
            List<PermissionsEnum> lackPermissions = new ArrayList<>();
            for (PermissionsEnum perm : permissionsEnums) {
                if (ContextCompat.checkSelfPermission(context, perm.getKey()) == PackageManager.PERMISSION_DENIED) {
                    lackPermissions.add(perm);
                }
            }

            if (lackPermissions.size() > 0) {
                empty = new PermissionsEnum[lackPermissions.size()];
                lackPermissions.toArray(empty);
            }
        }

        return empty;
    }

    /**
     * Unlike getLackPermissions, this stops at the first denied permission and returns true. It
     * returns false when checks are not needed, when the input is null or empty, or when all
     * permissions are held.
     */
    public static boolean lackPermission(@NonNull PermissionsEnum... permissionsEnums) {
        if (!isNeedCheck()) {
            return false;
        } else if (permissionsEnums != null && permissionsEnums.length != 0) {
            Context context = ContextHolder.getInstance().getContext();

            for (PermissionsEnum perm : permissionsEnums) {
                if (ContextCompat.checkSelfPermission(context, perm.getKey()) == PackageManager.PERMISSION_DENIED) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    private static boolean isNeedCheck() {
        return VersionUtils.hasMarshmallow();
    }

    /**
     * Each description is followed by a newline, so two permissions give "descA\ndescB\n". Null or
     * an empty list gives an empty string.
     */
    public static String getPermissionsDesc(List<PermissionsEnum> permissionsEnums) {
        StringBuilder sb = new StringBuilder();
        if (permissionsEnums != null && permissionsEnums.size() > 0) {
            for (PermissionsEnum perm : permissionsEnums) {
                sb.append(perm.getDescription()).append("\n");
            }
        }
        return sb.toString();
    }
}
