package com.selsavex.zxpt.user.utils.permissions;

/**
 * Callback for permission checks: exactly one of these methods is called per completed check.
 */
public interface PermissionComponent {

    void onLackPermissions(PermissionsEnum... permissionses);

    void onAccessAllPermissions();

}
