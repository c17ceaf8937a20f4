/*
 * Bridges the event bus to a plain callback. When a ServiceAssessmentPoster is posted, EventBus
 * invokes onEvent, which forwards the event to the listener stored by
 * setOnRefreshServiceAssessmentListener. Events arrive only while this object is registered with
 * an EventBus instance, and the listener can be replaced at any time.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.assessment;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.assessment.ServiceAssessmentPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshServiceAssessmentReceiver implements BaseEventReceiverModel {
    private OnRefreshServiceAssessmentListener mOnRefreshMyComplainListener;

    public void setOnRefreshServiceAssessmentListener(OnRefreshServiceAssessmentListener onRefreshMyComplainListener) {
        mOnRefreshMyComplainListener = onRefreshMyComplainListener;
    }

    /**
     * ThreadMode.MAIN makes EventBus run this on the Android main thread even when the event is
     * posted from a background thread, so the listener may update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(ServiceAssessmentPoster event) {
        // If no listener has been set, the event is dropped without error.
        if (mOnRefreshMyComplainListener != null) {
            mOnRefreshMyComplainListener.onRefreshRefreshServiceAssessment();
        }
    }

    public interface OnRefreshServiceAssessmentListener {
        void onRefreshRefreshServiceAssessment();
    }
}
