/*
 * Hands each RefreshInfo4StagePoster from EventBus to one optional OnRefreshListener on the main
 * thread, together with the event object itself.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.refresh_info4stage;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshInfo4StageReceiver implements BaseEventReceiverModel {

    private OnRefreshListener mListener;

    /**
     * Sets the single OnRefreshListener that onEvent calls. A second call replaces the first, and
     * null turns forwarding off.
     */
    public void setOnRefreshMyComplainListener(OnRefreshListener l) {
        mListener = l;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshInfo4StagePoster event) {
        // Nothing is queued when no listener is present.
        if (mListener != null) {
            mListener.onRefreshInfo4Stage(event);
        }
    }

    public interface OnRefreshListener {
        void onRefreshInfo4Stage(RefreshInfo4StagePoster event);
    }
}
