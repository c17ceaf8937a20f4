/*
 * Forwards each DiscoverFragmentOpenPoster posted on greenrobot EventBus to one optional listener,
 * and delivery happens on the Android main thread. Events arrive only while this object is
 * registered with a bus, and the listener is given nothing from the event.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.discover;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.discover.DiscoverFragmentOpenPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragmentOpenReceiver implements BaseEventReceiverModel {

    private OnDiscoverFragmentOpenListener mOnDiscoverFragmentTabChangeListener;

    public void setOnDiscoverFragmentTabChangeListener(OnDiscoverFragmentOpenListener onDiscoverFragmentTabChangeListener) {
        mOnDiscoverFragmentTabChangeListener = onDiscoverFragmentTabChangeListener;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverFragmentOpenPoster poster) {
        // With no listener set, the event is dropped. A later setter call replaces the previous
        // listener rather than adding a second one.
        if (mOnDiscoverFragmentTabChangeListener != null) {
            mOnDiscoverFragmentTabChangeListener.onDiscoverFragmentOpen();
        }
    }

    public interface OnDiscoverFragmentOpenListener {
        void onDiscoverFragmentOpen();
    }
}
