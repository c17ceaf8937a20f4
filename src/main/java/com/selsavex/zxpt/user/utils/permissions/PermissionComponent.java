/*
 * Callback receiving a permission check's outcome: the denied permissions, or confirmation that
 * all are granted.
 */
package com.selsavex.zxpt.user.utils.permissions;

import com.cyvirel.quick.base_library.utils.android.permission.PermissionsEnum;

public interface PermissionComponent {

    void onLackPermissions(PermissionsEnum... permissionses);

    void onAccessAllPermissions();

}
