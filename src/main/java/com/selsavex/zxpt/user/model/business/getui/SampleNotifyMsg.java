/*
 * Default push message, which the complaint, evaluation, quotation and redirect messages extend.
 * Its foreground path shows a sample dialog through the shared delivery. Its background path posts
 * a notification whose tap is broadcast to NotifyClickReceiver with this message attached.
 * notifyClickReceiverCallback logs the tap and opens the splash screen with the message, and
 * afterOnClickNotifyHandle opens the url from the target page.
 */
package com.selsavex.zxpt.user.model.business.getui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.utils.JsonUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.getui.delivery.Delivery;
import com.selsavex.zxpt.user.manager.getui.delivery.SampleNotifyMsgDelivery;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.notify.NotifyManager;
import com.selsavex.zxpt.user.receiver.getui.NotifyClickReceiver;
import com.selsavex.zxpt.user.ui.dialog.notify.SampleNotifyDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SampleNotifyMsg extends NotifyMsgModel {

    public BaseDialogFragment getDialogFragment() {
        return SampleNotifyDialog.getSampleInstance(this);
    }

    @Override
    public Delivery getDeliver() {
        return SampleNotifyMsgDelivery.getInstance();
    }

    public void deliveryCallback() {
        NavUtils.get().navToGetuiDialog(UserApplication.getApplication(), this);
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        Intent clickIntent = new Intent(context, NotifyClickReceiver.class);
        // The whole message is attached as an extra, so the tap broadcast carries it to
        // NotifyClickReceiver.
        clickIntent.putExtra("intent.extra.NOTIFY_MSG", this);
        // The request code is mNotifyId, which is set just before this runs, so messages do not
        // share a PendingIntent; FLAG_CANCEL_CURRENT replaces any earlier one with the same code.
        return PendingIntent.getBroadcast(context, mNotifyId, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public Notification.Builder createNotification(Context context) {
        return NotifyManager.getInstance().createSampleNotifyBuilder(context, getNotifyTitle(), getNotifyMessage());

    }

    public void notifyClickReceiverCallback(Context context){
        LogManager.onClickEvent("通知推送", "notify_type:" + getNotifyType());
        NavUtils.get().navToSplashActivity(context, 0, this);
    }

    public void afterOnClickNotifyHandle(Object...args){
        String targetPage = JsonUtils.getJSONString(JsonUtils.getJSONObject(getTargetPage()), "url");
        // A missing or empty url opens nothing.
        if (!TextUtils.isEmpty(targetPage)) {
            NavUtils.get().navToWebViewActivity(UserApplication.getApplication(), targetPage);
        }
    }
}
