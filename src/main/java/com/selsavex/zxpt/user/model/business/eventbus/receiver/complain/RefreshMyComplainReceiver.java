/*
 * Turns each posted RefreshMyComplainPoster into an onRefreshMyComplain call on the listener set
 * through setOnRefreshMyComplainListener. EventBus delivers events only while this object is
 * registered, and the event's contents are not read.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.complain;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.complain.RefreshMyComplainPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshMyComplainReceiver implements BaseEventReceiverModel {
    private OnRefreshMyComplainListener mOnRefreshMyComplainListener;

    public void setOnRefreshMyComplainListener(OnRefreshMyComplainListener onRefreshMyComplainListener) {
        mOnRefreshMyComplainListener = onRefreshMyComplainListener;
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the Android main thread whatever thread posted the
     * event, so the listener can work with the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshMyComplainPoster event) {
        // Events that arrive before a listener is set are discarded.
        if (mOnRefreshMyComplainListener != null) {
            mOnRefreshMyComplainListener.onRefreshMyComplain();
        }
    }

    public interface OnRefreshMyComplainListener {
        void onRefreshMyComplain();
    }
}
