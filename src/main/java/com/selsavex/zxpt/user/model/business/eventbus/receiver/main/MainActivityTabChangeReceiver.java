/*
 * Bridges MainActivityTabChangePoster events from EventBus to one optional listener on the main
 * thread, unpacking the tab index as a plain int. Registering with a bus and setting the listener
 * are separate steps, and the callback fires only when both are done.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.main;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.main.MainActivityTabChangePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityTabChangeReceiver implements BaseEventReceiverModel {

    private OnMainActivityTabChangeListener mOnMainActivityTabChangeListener;

    public void setOnMainActivityTabChangeListener(OnMainActivityTabChangeListener onMainActivityTabChangeListener) {
        mOnMainActivityTabChangeListener = onMainActivityTabChangeListener;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainActivityTabChangePoster poster) {
        // The index is forwarded unvalidated, so any range check belongs to the listener.
        if (mOnMainActivityTabChangeListener != null) {
            mOnMainActivityTabChangeListener.onMainActivityTabChange(poster.getTabIndex());
        }
    }

    public interface OnMainActivityTabChangeListener {
        void onMainActivityTabChange(int index);
    }
}
