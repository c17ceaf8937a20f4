/*
 * Pairs a fixed set of runtime permission names with a user-facing description and a mutable
 * first-request flag. getPermissionEnum maps a permission string back to its constant so the
 * description and flag can be reached from a plain name.
 */
package com.cyvirel.quick.base_library.utils.android.permission;

import android.Manifest;

/**
 * 权限枚举：权限名与其文字描述
 */
public enum PermissionsEnum {
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限"),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限"),
    CAMERA(Manifest.permission.CAMERA, "相机权限"),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, "电话权限");

    private final String mKey;
    private final String mDescription;
    //是否还未请求过（首次请求前shouldShowRequestPermissionRationale为false）
    private boolean mFirstedReq = true;

    PermissionsEnum(String key, String description) {
        mKey = key;
        mDescription = description;
    }

    public String getKey() {
        return mKey;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isFirstedReq() {
        return mFirstedReq;
    }

    /**
     * The flag lives on the enum constant, so every caller in the process shares it. It goes back
     * to true only when the process restarts.
     */
    public void setFirstedReq(boolean firstedReq) {
        mFirstedReq = firstedReq;
    }

    /**
     * 由权限名获取枚举，未定义的返回null
     */
    public static PermissionsEnum getPermissionEnum(String key) {
        // This is a linear scan over the constants. An unknown key returns null, and so does a
        // null key, because equals(null) is false.
        for (PermissionsEnum e : values()) {
            if (e.mKey.equals(key)) {
                return e;
            }
        }
        return null;
    }
}
