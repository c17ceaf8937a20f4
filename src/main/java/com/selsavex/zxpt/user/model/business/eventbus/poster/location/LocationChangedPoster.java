/*
 * Mutable event carrying a city name, which is set after construction through setCityName and read
 * back by subscribers with getCityName.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.location;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 位置变化的时候
 */
public class LocationChangedPoster implements BaseEventPosterModel {
    /**
     * Null until setCityName is called; any value, null or empty included, is stored as given.
     */
    private String mCityName;

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }
}
