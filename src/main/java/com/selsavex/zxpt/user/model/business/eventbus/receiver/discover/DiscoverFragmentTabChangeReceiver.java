/*
 * Bridges EventBus to a plain callback. When a DiscoverFragmentTabChangePoster is posted, onEvent
 * runs on the main thread and forwards the poster's tab index to the listener set beforehand.
 * EventBus only delivers events to an object registered with it as a subscriber.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.discover;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.discover.DiscoverFragmentTabChangePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragmentTabChangeReceiver implements BaseEventReceiverModel {

    /**
     * Null until setOnDiscoverFragmentTabChangeListener is called; a later call replaces the
     * earlier listener.
     */
    private OnDiscoverFragmentTabChangeListener mOnDiscoverFragmentTabChangeListener;


    public void setOnDiscoverFragmentTabChangeListener(OnDiscoverFragmentTabChangeListener onDiscoverFragmentTabChangeListener) {
        mOnDiscoverFragmentTabChangeListener = onDiscoverFragmentTabChangeListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(DiscoverFragmentTabChangePoster poster) {
        // An event that arrives while no listener is set is dropped silently.
        if (mOnDiscoverFragmentTabChangeListener != null) {
            mOnDiscoverFragmentTabChangeListener
                    .onDiscoverFragmentTabChange(poster.getTabIndex());
        }

    }
    public interface OnDiscoverFragmentTabChangeListener {
        void onDiscoverFragmentTabChange(int index);
    }
}
