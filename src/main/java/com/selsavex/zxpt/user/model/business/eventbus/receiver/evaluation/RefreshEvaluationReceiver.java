/*
 * Passes each RefreshEvaluationPoster from EventBus to a single optional OnRefreshListener on the
 * main thread. The event object itself is handed over, so the listener can read whatever it
 * carries.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.evaluation;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshEvaluationReceiver implements BaseEventReceiverModel {

    private OnRefreshListener mListener;

    public void setOnRefreshListener(OnRefreshListener l) {
        mListener = l;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshEvaluationPoster event) {
        // Events that arrive before a listener is set are not queued; they are ignored.
        if (mListener != null) {
            mListener.onRefreshEvaluationList(event);
        }
    }

    public interface OnRefreshListener {
        void onRefreshEvaluationList(RefreshEvaluationPoster event);
    }
}
