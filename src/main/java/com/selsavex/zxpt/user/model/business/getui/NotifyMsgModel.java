/*
 * Base for push messages that either queue a dialog or post a system notification. execute picks
 * the path from whether the app process is in the foreground. Foreground messages go to the shared
 * NotifyMsgQueue; other messages build a notification through the subclass's createNotification
 * and createPendingIntent. Every verify hook accepts any input, so validation never fails at this
 * level.
 */
package com.selsavex.zxpt.user.model.business.getui;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import com.selsavex.utils.OSUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.account.ActivityLifecycleManager;
import com.selsavex.zxpt.user.manager.getui.delivery.Delivery;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.manager.notify.NotifyManager;
import com.selsavex.zxpt.user.model.json.getui.BaseMsgModel;

public abstract class NotifyMsgModel extends BaseMsgModel implements Comparable<NotifyMsgModel> {
    /**
     * Stays -1 until executeNotify assigns an id; subclasses read it as the PendingIntent request
     * code.
     */
    protected int mNotifyId = -1;

    /**
     * Seeded from the clock truncated to int, so the first value may be negative; incrementAndGet
     * wraps past Integer.MAX_VALUE, and concurrent callers still get distinct values.
     */
    private static final AtomicInteger sNextNotifyId = new AtomicInteger((int) System.currentTimeMillis());

    public abstract Notification.Builder createNotification(Context context);

    public abstract PendingIntent createPendingIntent(Context context);

    public abstract Delivery getDeliver();

    @Override
    public boolean verifyTypeInt(int type) {
        return true;
    }

    @Override
    public boolean verifyTitleStr(String title) {
        return true;
    }

    @Override
    public boolean verifyMessageStr(String message) {
        return true;
    }

    @Override
    public boolean verifyTargetPageStr(String json) {
        return true;
    }

    @Override
    public void verifyError() {

    }

    @Override
    public void execute() {
        if (isShowDialog()) {
            executeShowDialog();
        } else {
            executeNotify();
        }
    }

    private boolean isShowDialog() {
        return ActivityLifecycleManager.getInstance().isForegroundProcess();
    }

    private void executeShowDialog() {
        NotifyMsgQueue queue = NotifyMsgQueue.getInstance();
        if (queue == null || queue.isQuit()) {
            queue = NotifyMsgQueue.getInstance();
            queue.start();
        }
        queue.add(this);
    }

    @TargetApi(16)
    private void executeNotify() {
        // The id is taken from a process-wide counter; it is also the PendingIntent
        // request code, so each message gets its own notification.
        mNotifyId = sNextNotifyId.incrementAndGet();
        Context context = UserApplication.getApplication();
        // The id must be set before this call, because createPendingIntent uses mNotifyId as its
        // request code.
        PendingIntent clickPendingIntent = createPendingIntent(context);
        Notification.Builder builder = createNotification(context);
        // If a subclass returns a null builder, no notification is posted.
        if (builder != null) {
            builder.setContentIntent(clickPendingIntent);
            Notification notification;
            if (OSUtils.hasLollipop()) {
                // On API 21 and above, the click intent is also set as a high-priority full-screen
                // intent.
                builder.setFullScreenIntent(clickPendingIntent, true);
                notification = builder.build();
            } else {
                if (OSUtils.hasJELLYBEAN()) {
                    notification = builder.build();
                } else {
                    // Before API 16 build() is not available, so the older getNotification() is
                    // used.
                    notification = builder.getNotification();
                }
            }

            NotifyManager.getInstance().triggerNotification(mNotifyId, notification);
        }

    }


    @Override
    public int compareTo(@NonNull NotifyMsgModel another) {
        // Every pair compares equal, so sorting by this comparison gives no priority order.
        return 0;
    }


}
