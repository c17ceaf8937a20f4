/*
 * A variant of the same permission helper, for a platform Fragment or an Activity, that reports
 * through PermissionComponent. Before requesting, the check methods ask haveShowRequestPermission
 * whether the system dialog can still appear. If it cannot, the missing permissions go straight to
 * losedPermissionForEver instead of being requested. Each request calls setFirstedReq(false) on
 * the enum constants, and isFirstedReq is read back by haveShowRequestPermission,
 * getLosedPermissionForEver and getShouldRequestPermission. That makes the flag state shared by
 * every caller in the process, and it affects later decisions. Results come back through
 * onRequestPermissionsResult, which only tells all-granted from some-missing.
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
 * 权限工具类
 */
@Deprecated
public final class PermissionsUtils {
    /** Activity权限请求自定义code */
    public static final int ACTIVITY_PERMISSION_REQUEST_CODE = 0x42;
    /** Fragment权限请求自定义code */
    public static final int FRAGMENT_PERMISSION_REQUEST_CODE = 0x58;

    /**
     * Only static helpers, so no instances are made.
     */
    private PermissionsUtils() {}

    /**
     * 为Fragment检查权限并请求
     * @param fragment Fragment  fragment
     * @param permissionsEnums  PermissionsEnum... permissionsEnums
     */
    public static boolean checkAndReqPermission4Fragment(Fragment fragment, PermissionComponent permissionComponent, int requestcode, PermissionsEnum... permissionsEnums) {
        // A false result means either that a request is pending or that the component was told of
        // a permanent loss. With a null component the second case produces no callback at all, yet
        // false is still returned.
        boolean accessAll = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lackPerms = getLackPermissions( permissionsEnums);
            if(lackPerms.length != 0){
                // The fragment must be attached, since its activity is passed on to
                // shouldShowRequestPermissionRationale.
                if (haveShowRequestPermission(fragment.getActivity(),lackPerms)) {
                    requestPermissions4Fragment(requestcode,fragment,lackPerms);
                }
                else if(null != permissionComponent){
                    permissionComponent.losedPermissionForEver(lackPerms);
                }
                accessAll = false;
            }
        }

        return accessAll;
    }

    /**
     *    * 为Activity检查权限并请求
     *    * @param activity Activity  activity
     *    * @param permissionsEnums  PermissionsEnum... permissionsEnums
     *    
     */
    public static boolean checkAndReqPermission(Activity activity, PermissionComponent permissionComponent, int requestcode, PermissionsEnum... permissionsEnums) {
        // Same flow as the fragment version. Example: if A is missing, its first-request flag is
        // cleared and no rationale is shown, then A is reported through losedPermissionForEver and
        // no dialog is requested.
        boolean accessAll = true;
        if (isNeedCheck()) {
            PermissionsEnum[] lackPerms = getLackPermissions( permissionsEnums);
            if(lackPerms.length != 0){
                if (haveShowRequestPermission(activity,lackPerms)) {
                    requestPermissions(requestcode,  activity, lackPerms);
                }
                else if(null != permissionComponent){
                    permissionComponent.losedPermissionForEver(lackPerms);
                }

                accessAll = false;
            }
        }
        return accessAll;
    }


    /**
     *    * 请求权限
     *    * @param activity Activity activity
     *    * @param permissionsEnums PermissionsEnum... permissionsEnums
     *    
     */
    public static void requestPermissions(int requestcode, Activity activity, @NonNull PermissionsEnum... permissionsEnums) {
        // Does nothing when checks are not needed or the input is null or empty. Otherwise it
        // clears each enum's first-request flag before asking. After that,
        // haveShowRequestPermission relies only on the system rationale for these permissions.
        if (isNeedCheck()) {
            if (permissionsEnums == null || permissionsEnums.length == 0){
                return;
            } else {
                String[] perms = new String[permissionsEnums.length];
                for (int i = 0; i < permissionsEnums.length; i++){
                    permissionsEnums[i].setFirstedReq(false);
                    perms[i] = permissionsEnums[i].getKey();
                }
                ActivityCompat.requestPermissions(activity, perms, requestcode);
            }
        }
    }

    /**
     *    * 请求权限
     *    * @param fragment Fragment fragment
     *    * @param permissionsEnums PermissionsEnum... permissionsEnums
     *    
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions4Fragment(int requestcode, Fragment fragment, @NonNull PermissionsEnum... permissionsEnums) {
        // The version guard matches @TargetApi(M), since the platform Fragment's
        // requestPermissions exists only from API 23.
        if (isNeedCheck()) {
            if (permissionsEnums == null || permissionsEnums.length == 0){
                return;
            } else {
                String[] perms = new String[permissionsEnums.length];
                for (int i = 0; i < permissionsEnums.length; i++){
                    permissionsEnums[i].setFirstedReq(false);
                    perms[i] = permissionsEnums[i].getKey();
                }
                // The answer goes to this fragment's own result callback, which must forward it to
                // onRequestPermissionsResult.
                fragment.requestPermissions(perms, requestcode);
            }
        }
    }

    /**
     *      * 权限请求结果处理
     *      * @param activity Activity activity
     *      * @param permissionCompent PermissionComponent permissionComponent
     *      * @param permissions String[] permissions
     *      * @param grantResults int[] grantResults
     *      
     */
    public static void onRequestPermissionsResult(Activity activity, PermissionComponent permissionCompent, String[] permissions, int[] grantResults) {
        // Unlike PermissionUtils3, denials are not split here into temporary and permanent; all of
        // them go to onLackPermissions. Empty arrays mean the request was cancelled: nothing is reported.
        if (grantResults.length == 0) return;
        // Only denied entries are collected; granted ones are not reported individually. Example:
        // results [GRANTED, DENIED] for [A, B] give a lack list of [B] and a call to
        // onLackPermissions(B).
        List<PermissionsEnum> lackList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++){
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                PermissionsEnum lack = PermissionsEnum.getPermissionEnum(permissions[i]);
                lackList.add(lack);
            }
        }
        //没有发现缺少权限
        if (lackList.size() == 0) {
            //0差错处理
            if(null != permissionCompent){
                permissionCompent.onAccessAllPermissions();
            }
        }
        //缺少权限
        else {
            // Converts the list to an array because the callback takes varargs.
            PermissionsEnum[] lack = lackList.toArray(new PermissionsEnum[lackList.size()]);
            if(null != permissionCompent){
                permissionCompent.onLackPermissions(lack);
            }
        }
    }

    /**
     *      * 判断是否显示了授权界面
     *      * @param activity Activity activity
     *      * @param permissionsEnums PermissionsEnum permissions
     *      * @return Boolean
     *      
     */
    public static boolean haveShowRequestPermission(@NonNull Activity activity, @NonNull PermissionsEnum... permissionsEnums){
        // Throws IllegalParamException when none of the given permissions is currently missing, so
        // callers must pass only lacking permissions. Otherwise it returns true as soon as any
        // given permission still has its first-request flag set, or has a rationale the system
        // would show. It returns false when neither holds for any of them.
        boolean isShow = false;
        PermissionsEnum[] lackPermission = getLackPermissions(permissionsEnums);
        //传入的并不是缺失权限，那么直接抛出异常处理
        if (lackPermission.length == 0){
            throw new IllegalParamException("permissions must be lack permission");
        } else {
            // Iterates the input as given, not the lackPermission subset computed above.
            for (PermissionsEnum permission : permissionsEnums) {
                if (permission.isFirstedReq() || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())) {
                    isShow = true;
                    break;
                }
            }
        }
        return isShow;
    }

    /**
     * 筛选被永久拒绝的权限
     *      * @param activity Activity activity
     *      * @param permissionsEnums PermissionsEnum... permissionsEnums
     *      * @return
     *      
     */
    public static PermissionsEnum[] getLosedPermissionForEver(Activity activity, PermissionsEnum... permissionsEnums){
        // A permission counts as lost for good when three things hold: its first-request flag is
        // cleared, it is still denied, and the system shows no rationale for it. The result keeps
        // input order. It is zero-length for null or empty input or when nothing matches. Checks
        // use the given activity rather than the ContextHolder context.
        PermissionsEnum[] lose = new PermissionsEnum[0];
        if (permissionsEnums == null || permissionsEnums.length == 0){
            return lose;
        }
        List<PermissionsEnum> lackList = new ArrayList<>();
        for (PermissionsEnum permission : permissionsEnums) {
            if(!permission.isFirstedReq() && ContextCompat.checkSelfPermission(activity, permission.getKey()) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey())){
                lackList.add(permission);
            }
        }
        if (lackList.size() > 0) {
            lose = new PermissionsEnum[lackList.size()];
            lackList.toArray(lose);
        }
        return lose;
    }

    /**
     * 筛选需要重试的权限
     *      * @param activity Activity activity
     *      * @param permissionsEnums PermissionsEnum... permissionsEnums
     *      * @return
     *      
     */
    public static PermissionsEnum[] getShouldRequestPermission(Activity activity, PermissionsEnum... permissionsEnums){
        // Picks permissions worth asking again: those whose first-request flag is still set, or
        // those denied while a rationale is shown. Because the flag test comes first, a permission
        // that is already granted but whose flag is still set is included too. Null or empty input
        // gives a zero-length array.
        PermissionsEnum[] retry = new PermissionsEnum[0];
        if (permissionsEnums == null || permissionsEnums.length == 0){
            return retry;
        }
        List<PermissionsEnum> lackList = new ArrayList<>();
        for (PermissionsEnum permission : permissionsEnums) {
            if(permission.isFirstedReq() || (ContextCompat.checkSelfPermission(activity, permission.getKey()) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getKey()))){
                lackList.add(permission);
            }
        }
        if (lackList.size() > 0) {
            retry = new PermissionsEnum[lackList.size()];
            lackList.toArray(retry);
        }
        return retry;
    }

    /**
     *    * 获得缺少权限
     *    * @param permissionsEnums PermissionsEnum... permissionsEnums
     *    * @return
     *    
     */
    public static PermissionsEnum[] getLackPermissions(@NonNull PermissionsEnum... permissionsEnums) {
        // Returns the still-denied permissions in input order, or a zero-length array for null
        // input, empty input or a fully granted set. It does not consult isNeedCheck, so it
        // reports whatever checkSelfPermission answers on any version.
        PermissionsEnum[] empty = new PermissionsEnum[0];
        if (permissionsEnums == null || permissionsEnums.length == 0){
            return empty;
        } else {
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
     *  是否缺少其中任一权限
     * @param permissionsEnums
     * @return
     */
    public static boolean lackPermission(@NonNull PermissionsEnum... permissionsEnums) {
        // Returns true at the first denied permission. It returns false when checks are not
        // needed, when the input is null or empty, or when all permissions are held.
        if (!isNeedCheck()) {
            return false;
        } else if (permissionsEnums == null || permissionsEnums.length == 0){
            return false;
        } else {
            Context context = ContextHolder.getInstance().getContext();

            for (PermissionsEnum perm : permissionsEnums) {
                if (ContextCompat.checkSelfPermission(context, perm.getKey()) == PackageManager.PERMISSION_DENIED) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     *    * 是否需要检查权限
     *    * @return
     *    
     */
    private static boolean isNeedCheck(){
        // This single version test gates every check and request in the class.
        return VersionUtils.hasMarshmallow();
    }

    /**
     *    * 获取权限的文字描述
     *    * @param permissionsEnums PermissionsEnum... permissionsEnums
     *    * @return
     *    
     */
    public static String getPermissionsDesc(PermissionsEnum... permissionsEnums) {
        // Each description is followed by a newline, so one permission gives its description plus
        // "\n", and a call with no arguments gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (PermissionsEnum perm : permissionsEnums) {
            sb.append(perm.getDescription()).append("\n");
        }

        return sb.toString();
    }
}
