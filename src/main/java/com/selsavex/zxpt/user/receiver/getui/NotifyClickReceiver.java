/*
 * Handles a notification click broadcast by taking the serialized SampleNotifyMsg out of the
 * intent and letting that message run its own click callback with the application context.
 */
package com.selsavex.zxpt.user.receiver.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;

public class NotifyClickReceiver extends BroadcastReceiver {

    public String mTag = getClass().getSimpleName();

    @Override public void onReceive(Context context, Intent intent) {
        SampleNotifyMsg msg = (SampleNotifyMsg) intent.getSerializableExtra("intent.extra.NOTIFY_MSG");
        msg.notifyClickReceiverCallback(UserApplication.getApplication());
    }
}
