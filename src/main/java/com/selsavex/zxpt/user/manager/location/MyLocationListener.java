/*
 * Receives a location result from the Tencent map SDK and stores the city name in the shared
 * LocationManager when the fix succeeded. It then stops location updates through the same manager,
 * whether or not the fix succeeded.
 */
package com.selsavex.zxpt.user.manager.location;

import com.selsavex.zxpt.user.utils.LogUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

public class MyLocationListener implements TencentLocationListener{


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        LogUtils.d("onLocationChanged tencentLocation=" + tencentLocation + "error" + error + " reason" + reason);
        // A non-null location with error code 0 counts as success; on any other result the stored
        // city name is left unchanged.
        if (tencentLocation != null && error==0) {
            LogUtils.d(" tencentLocation.getCity()=" + tencentLocation.getCity());
            LocationManager.getInstance().setAutoCityName(tencentLocation.getCity());
        }
        // This runs on failure too, so a failed fix also ends locating.
        LocationManager.getInstance().stop();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }



}
