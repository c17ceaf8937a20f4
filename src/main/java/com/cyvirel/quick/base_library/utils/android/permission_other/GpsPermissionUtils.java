/*
 * Reports whether the GPS location provider is on and builds an Intent for opening location
 * settings. It falls back to the general settings screen, or to null, when the device has nothing
 * to handle the request.
 */
package com.cyvirel.quick.base_library.utils.android.permission_other;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.android.IntentUtils;

public class GpsPermissionUtils {
    /**
     * 是否打开了GPS
     *
     * @return true 开了
     */
    public static boolean isOpenGPS() {
        // Uses the global context from ContextHolder, so no caller context is needed for the
        // check.
        LocationManager locationManager
                = (LocationManager) ContextHolder.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开设置界面
     */
    public static Intent tryToOpenSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The new-task flag lets the Intent be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean canUse = IntentUtils.isIntentAvailable(context, intent);
        if (!canUse) {
            intent.setAction(Settings.ACTION_SETTINGS);
            canUse = IntentUtils.isIntentAvailable(context, intent);
            if (!canUse) {
                // Null means neither the location settings nor the general settings can be
                // resolved, so callers must check for null before starting the Intent.
                intent = null;
            }
        }
        return intent;
    }
}
