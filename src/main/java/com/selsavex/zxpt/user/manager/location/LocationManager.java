/*
 * Singleton that gets a city-level location from TencentLocationManager and keeps the user's city
 * in CommonSharedPreference. init must run before start, because start and stop skip silently
 * while the manager is null. The first good fix stores the point, and updates are removed after
 * the first callback whatever its outcome. setAutoCityName then saves the located city when none
 * is stored. It posts a LocationChangedPoster on the event bus when the located city differs from
 * the stored one and is not the city the user last declined.
 */
package com.selsavex.zxpt.user.manager.location;

import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.location.LocationChangedPoster;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public final class LocationManager implements TencentLocationListener {

    private static LocationManager sInstance;

    /**
     * Update interval in ms passed to the request, though updates are removed after the first
     * callback.
     */
    private static final long INTERVAL_TIME = 5000L;

    private TencentLocationRequest mRequest;
    private TencentLocationManager mLocationManager;
    private GpsPoint mCurrentPoint;


    private LocationManager() {

    }

    public static LocationManager getInstance() {
        synchronized (LocationManager.class) {
            if (sInstance == null) {
                sInstance = new LocationManager();
            }
        }
        return sInstance;
    }

    public void init() {
        try {
            // If getInstance throws, mLocationManager stays null, which makes start and stop do
            // nothing.
            mLocationManager = TencentLocationManager.getInstance(UserApplication.getApplication());
            initRequest();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    public void start() {
        try {
            if (mLocationManager != null) {
                mLocationManager.requestLocationUpdates(mRequest, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }


    public void stop() {
        try {
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A failed fix keeps the previous mCurrentPoint, which stays null until the first good
        // fix.
        if (tencentLocation != null && error == TencentLocation.ERROR_OK) {
            mCurrentPoint = new GpsPoint(tencentLocation.getLongitude(), tencentLocation.getLatitude());
            LogUtils.d(" tencentLocation.getCity()=" + tencentLocation.getCity());
            getInstance().setAutoCityName(tencentLocation.getCity());
        }
        getInstance().stop();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    public GpsPoint getCurrentPoint() {
        return mCurrentPoint;
    }

    /**
     * 取消切换城市,记录被取消的城市
     */
    public void setCanceledChangedCityName(String cityName) {
        String finalCityName = filterCityName(cityName);
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_LOCATION_CANCELED_CITY_NAME, finalCityName);
    }

    /**
     * 手动设置城市
     */
    public void setManualCityName(String cityName) {
        String finalCityName = filterCityName(cityName);
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_LOCATION_CITY, finalCityName);
    }

    /**
     * Stored, declined and located names all pass through filterCityName, so they compare in the
     * same form. Example: nothing stored and a fix of '深圳市' stores '深圳' with no event. With '上海'
     * stored and nothing declined, the same fix posts an event with '深圳'. Once
     * setCanceledChangedCityName('深圳市') has stored '深圳', that fix posts nothing. An empty located
     * name never writes or posts.
     */
    public void setAutoCityName(String cityName) {
        String finalCityName = filterCityName(cityName);
        String cacheCity = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_LOCATION_CITY);

        if (TextUtils.isEmpty(cacheCity) && !TextUtils.isEmpty(finalCityName)) {
            CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_LOCATION_CITY, finalCityName);
        } else {
            String canceledCityName = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_LOCATION_CANCELED_CITY_NAME);
            if ((TextUtils.isEmpty(canceledCityName) || !canceledCityName.equals(finalCityName))
                    && !TextUtils.isEmpty(finalCityName)
                    && !TextUtils.isEmpty(cacheCity)
                    && !finalCityName.equals(cacheCity)) {

                LocationChangedPoster locationChangedPoster = new LocationChangedPoster();
                locationChangedPoster.setCityName(finalCityName);
                EventBusUtils.post(locationChangedPoster);
            }
        }
    }

    /**
     * Falls back to the region_default_city string resource when no city is stored, so an empty
     * stored value is never returned.
     */
    public String getCityName() {
        String cityName = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_LOCATION_CITY);
        if (TextUtils.isEmpty(cityName)) {
            cityName = ResourceUtils.getString(R.string.region_default_city);
        }
        return cityName;
    }

    /**
     * 去掉城市名中的"市"
     */
    private String filterCityName(String cityName) {
        // Null or empty input gives an empty string. Every '市' is removed, not only a trailing
        // one, e.g. '北京市' becomes '北京'.
        if (!TextUtils.isEmpty(cityName)) {
            return cityName.replace("市", "");
        }
        return "";
    }

    private void initRequest() {
        mRequest = TencentLocationRequest.create();
        mRequest.setInterval(INTERVAL_TIME);
        mRequest.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
    }

    /**
     * Holds coordinates as strings; the double constructor converts them with String.valueOf, e.g.
     * 113.9 becomes "113.9".
     */
    public class GpsPoint {
        String longitude;
        String latitude;

        public GpsPoint(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public GpsPoint(double longitude, double latitude) {
            try {
                this.longitude = String.valueOf(longitude);
                this.latitude = String.valueOf(latitude);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
