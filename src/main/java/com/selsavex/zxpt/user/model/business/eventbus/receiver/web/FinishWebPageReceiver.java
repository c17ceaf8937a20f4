/*
 * Converts each FinishWebPagePoster from EventBus into an onFinishPage call on the main thread for
 * one optional listener. The event itself is not passed on.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.web;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.web.FinishWebPagePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishWebPageReceiver implements BaseEventReceiverModel {

    private OnFinishPageListener mListener;

    public void setOnFinishListener(OnFinishPageListener l) {
        mListener = l;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(FinishWebPagePoster event) {
        // The null check lets the receiver stay registered after the listener is cleared.
        if (mListener != null) {
            mListener.onFinishPage();
        }
    }

    public interface OnFinishPageListener {
        void onFinishPage();
    }
}
