/*
 * Push message that must fetch a name before it can show its designer suggestion dialog. Both a
 * click and a delivery call requestQName, which reads qId from the target page, registers a
 * receiver on the event bus and starts a request service. The reply arrives in receiverQName.
 * notifyClickReceiverCallback logs the tap and opens the decoration need screen.
 */
package com.selsavex.zxpt.user.model.business.getui;

import android.content.Context;
import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.utils.JsonUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.model.business.eventbus.poster.notify.QNameEventModel;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.notify.QNameReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.ui.dialog.notify.DesignerSuggestDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

public class RedirectAddShowNotifyMsg extends SampleNotifyMsg implements QNameReceiver.Notify3Listener {
    private String mQName;
    private int mQid;
    private String mRid;

    private QNameReceiver mQNameReceiver = new QNameReceiver();

    @Override
    public void notifyClickReceiverCallback(Context context) {
        LogManager.onClickEvent("通知推送", "notify_type:" + getNotifyType());
        NavUtils.get().navToDecorationNeed(context);
    }

    @Override
    public void afterOnClickNotifyHandle(Object... args) {
        requestQName();
    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return DesignerSuggestDialog.getInstance(this);
    }

    @Override
    public void deliveryCallback() {
        requestQName();
    }

    private void requestQName() {
        mQid = JsonUtils.getJSONInt(JsonUtils.getJSONObject(getTargetPage()), "qId");
        // The receiver is registered and given its listener before the service starts, so a reply
        // posted right away is not missed.
        EventBusUtils.register(mQNameReceiver);
        mQNameReceiver.setNotify3Listener(this);
        UserApplication.getApplication().startService(RequestIntentFactory.getQNameIntent(mQid));
    }

    @Override
    public void receiverQName(QNameEventModel model) {
        // The receiver is unregistered on the first reply, so each requestQName handles one
        // response.
        EventBusUtils.unregister(mQNameReceiver);
        // Only when both rid and name are non-empty are they stored and the dialog opened;
        // otherwise the message queue is told to go on to the next message.
        if (!TextUtils.isEmpty(model.getRid()) && !TextUtils.isEmpty(model.getQName())) {
            mRid = model.getRid();
            mQName = model.getQName();
            NavUtils.get().navToGetuiDialog(UserApplication.getApplication(), this);
        } else {
            NotifyMsgQueue.getInstance().goOn();
        }
    }

    public String getQName() {
        return mQName;
    }

    public String getRid() {
        return mRid;
    }

    public int getQid() {
        return mQid;
    }
}
