/*
 * Turns each RefreshHomepageEventModel posted on EventBus into a no-argument onRefreshHomepage
 * call on the main thread. Only one listener is held, and the event object is not passed on, so
 * nothing in it is used here.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.homepage;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshHomepageReceiver implements BaseEventReceiverModel {

    private OnRefreshHomepageListener mOnRefreshHomeInfoListener;

    public void setOnRefreshHomeInfoListener(OnRefreshHomepageListener onRefreshHomeInfoListener) {
        mOnRefreshHomeInfoListener = onRefreshHomeInfoListener;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomepageEventModel poster) {
        // The null check lets the receiver be registered before the listener is wired up.
        if (mOnRefreshHomeInfoListener != null) {
            mOnRefreshHomeInfoListener.onRefreshHomepage();
        }
    }

    public interface OnRefreshHomepageListener {
        void onRefreshHomepage();
    }
}
