/*
 * Shows a toast for each ToastPoster posted on EventBus, using the event's content as the message,
 * with delivery forced onto the main thread. It holds no listener, so registering it with a bus is
 * all that is needed.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.toast;

import android.support.annotation.MainThread;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.toast.ToastPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Toast接收器
 */
public class ToastEventReceiver implements BaseEventReceiverModel {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(ToastPoster event) {
        ToastUtils.show(event.getContent());
    }
}
