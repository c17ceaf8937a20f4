/*
 * Forwards each posted RefreshCProgressStagePoster to the listener stored by
 * setOnRefreshMyComplainListener, which is the only way to set mListener here. Delivery depends on
 * this object being registered with EventBus.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.construction_progress;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.construction_progress.RefreshCProgressStagePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshCProgressStageReceiver implements BaseEventReceiverModel {
    private OnRefreshCProgressStageListener mListener;

    public void setOnRefreshMyComplainListener(OnRefreshCProgressStageListener listener) {
        mListener = listener;
    }

    /**
     * EventBus calls this on the Android main thread because of ThreadMode.MAIN, even for events
     * posted from worker threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshCProgressStagePoster event) {
        // Without a listener, the event is ignored.
        if (mListener != null) {
            mListener.onRefreshCProgressStage();
        }
    }

    public interface OnRefreshCProgressStageListener {
        void onRefreshCProgressStage();
    }
}
