/*
 * Delivers location change events from EventBus on the main thread. From each
 * LocationChangedPoster it takes only the city name and passes that string to one optional
 * listener.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.location;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.location.LocationChangedPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定位成功Model
 */

public class LocationChangedReceiver implements BaseEventReceiverModel {

    private OnLocationChangedListener mListener;

    public void setOnLocationChangedListener(OnLocationChangedListener l) {
        mListener = l;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChangedPoster event) {
        // Only getCityName is read. Whatever it returns, including null, goes straight to the
        // listener without checks.
        if (mListener != null) {
            mListener.onLocationChanged(event.getCityName());
        }
    }

    public interface OnLocationChangedListener {
        void onLocationChanged(String cityName);
    }
}
