package com.cyvirel.quick.base_library.utils.android.permission;

import java.util.List;

/**
 * Callback for PermissionUtils3.onRequestPermissionsResult; exactly one of the two methods is
 * called per result, and none if the component is null.
 */
public interface PermissionComponent3 {

    /**
     * 全部都获取到权限了
     */
    void onAccessAllPermissions(List<PermissionsEnum> accessList);

    /**
     * 未获得权限
     *
     * @param accessList        已经获得的权限
     * @param losedList         缺失的权限
     * @param losedForeverList  永久地拒绝了权限
     */
    void onLosedPermissions(List<PermissionsEnum> accessList,List<PermissionsEnum> losedList, List<PermissionsEnum> losedForeverList);

}
