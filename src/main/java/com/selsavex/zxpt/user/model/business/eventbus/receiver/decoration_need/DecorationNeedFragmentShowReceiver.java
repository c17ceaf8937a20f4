/*
 * Forwards each posted DecorationNeedFragmentShowPoster to the listener stored by setListener as
 * an onShowDecorationFragment call. Nothing happens until this object is registered with EventBus.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.decoration_need;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.decoration_need.DecorationNeedFragmentShowPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DecorationNeedFragmentShowReceiver implements BaseEventReceiverModel {
    private OnShowDecorationFragmentListener mListener;

    public void setListener(OnShowDecorationFragmentListener listener) {
        mListener = listener;
    }

    /**
     * ThreadMode.MAIN makes EventBus run this on the Android main thread whatever thread posted
     * the event, so the listener can act on views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(DecorationNeedFragmentShowPoster event) {
        // A null listener means the event is silently skipped.
        if (mListener != null) {
            mListener.onShowDecorationFragment();
        }
    }

    public interface OnShowDecorationFragmentListener {
        void onShowDecorationFragment();
    }
}
