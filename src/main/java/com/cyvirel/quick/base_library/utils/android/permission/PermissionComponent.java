package com.cyvirel.quick.base_library.utils.android.permission;

/**
 *  用于处理权限申请
 *  @Deprecated
 */
@Deprecated
public interface PermissionComponent {
    /** 权限被永久拒绝的回调 */
    void losedPermissionForEver(PermissionsEnum... permissionsEnums);

    /** 缺少权限的回调 */
    void onLackPermissions(PermissionsEnum... permissionsEnums);

    /** 全部获取权限的回调 */
    void onAccessAllPermissions();
}
