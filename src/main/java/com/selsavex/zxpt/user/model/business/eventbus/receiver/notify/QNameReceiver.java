/*
 * Forwards each QNameEventModel from EventBus to a Notify3Listener on the main thread and passes
 * the whole event. Both the receiver and the listener interface are Serializable, so the listener
 * field is written out along with the receiver when the receiver is serialized.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.notify;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.notify.QNameEventModel;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送Model
 */
public class QNameReceiver implements BaseEventReceiverModel, Serializable {
    private Notify3Listener mNotify3Listener;

    public void setNotify3Listener(Notify3Listener l) {
        mNotify3Listener = l;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QNameEventModel poster) {
        // Without a listener the event is ignored.
        if (mNotify3Listener != null) {
            mNotify3Listener.receiverQName(poster);
        }
    }

    public interface Notify3Listener extends Serializable{
        void receiverQName(QNameEventModel qNameModel);
    }
}
