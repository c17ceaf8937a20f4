/*
 * Turns a posted RefreshHomeInfoEventPoster into a main-thread call to onRefreshHomeInfo, so a
 * screen can reload its data without referring to the code that posted the event.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.my_home;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.my_home.RefreshHomeInfoEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshHomeInfoReceiver implements BaseEventReceiverModel {

    private OnRefreshHomeInfoListener mOnRefreshHomeInfoListener;


    public void setOnRefreshHomeInfoListener(OnRefreshHomeInfoListener onRefreshHomeInfoListener) {
        mOnRefreshHomeInfoListener = onRefreshHomeInfoListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshHomeInfoEventPoster event) {
        // With no listener set, the event is ignored; the event object carries no data and is
        // never read.
        if (mOnRefreshHomeInfoListener != null) {
            mOnRefreshHomeInfoListener.onRefreshHomeInfo();
        }

    }


    public interface OnRefreshHomeInfoListener {
        void onRefreshHomeInfo();
    }
}
