/*
 * Reads device identifiers and screen metrics. getScreenWH and getUniqueID get their Context from
 * ContextHolder; the other methods take one as a parameter.
 */
package com.selsavex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cyvirel.quick.base_library.ContextHolder;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息工具类
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * IMEI, 没有读取手机状态权限或系统不允许时返回""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        try {
            // Catching Exception also covers the cast and a null service, not only a missing
            // permission.
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOperators(Context context) {
        // There is no catch here, unlike getDeviceId, so failures reach the caller.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
    }

    /**
     * wlan0的硬件地址, 取不到时返回""
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if ("wlan0".equals(ni.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two upper-case hex digits, joined by colons. For
                        // example, bytes 0x0A and 0xFF give 0A:FF.
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 entry has an address, or when listing the interfaces fails.
        return "";
    }

    public static Point getScreenWH() {
        DisplayMetrics dm = ContextHolder.getInstance().getContext().getResources().getDisplayMetrics();
        // Size in pixels, taken from the current display metrics.
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * ANDROID_ID, 取不到时生成一个UUID并保存, 之后一直返回它
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueID() {
        Context context = ContextHolder.getInstance().getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback ID lives in the private prefs file device_utils under the key unique_id. A
        // non-empty ANDROID_ID always takes precedence over it, and clearing the app's data loses
        // it.
        SharedPreferences sp = context.getSharedPreferences("device_utils", Context.MODE_PRIVATE);
        id = sp.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
