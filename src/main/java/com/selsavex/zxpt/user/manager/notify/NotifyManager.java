/*
 * Wraps the system NotificationManager in a lazily created singleton and offers builders for two
 * kinds of notification. One is a plain alert with sound, vibration and lights that dismisses
 * itself when tapped. The other is an upgrade progress notification that stays after a tap and
 * opens MainActivity. Callers build with a create method, adjust the builder, then post it through
 * notify or triggerNotification under an id such as NOTIFICATION_ID_UPGRADE; cancel removes it by
 * that same id.
 */
package com.selsavex.zxpt.user.manager.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.selsavex.utils.OSUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;

public final class NotifyManager
{
    public String mTag = getClass().getSimpleName();

    private static NotifyManager mInstance;

    public static final int NOTIFICATION_ID_UPGRADE = 1;

    private NotificationManager mNotificationManager;

    private NotifyManager()
    {
        // The system service is looked up once through the application context, so the manager
        // holds no activity.
        mNotificationManager = (NotificationManager) UserApplication.getApplication().getSystemService(UserApplication.getApplication().NOTIFICATION_SERVICE);
    }

    /**
     * The unsynchronised null check skips locking once the instance exists, and the second check
     * inside the lock keeps two racing first callers from building two instances.
     */
    public static NotifyManager getInstance()
    {
        if (mInstance == null)
        {
            synchronized (NotifyManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new NotifyManager();
                }
            }
        }
        return mInstance;
    }

    public void triggerNotification(int notifyId, Notification notification)
    {
        mNotificationManager.notify(notifyId, notification);
    }

    public void cancel(int notifyId)
    {
        mNotificationManager.cancel(notifyId);
    }

    private int getDefNotifyIcon()
    {
        return R.mipmap.push;
    }

    public Notification.Builder createSampleNotifyBuilder(Context context, String tips, String message)
    {
        Notification.Builder build = new Notification.Builder(context);
        build.setSmallIcon(getDefNotifyIcon())
             .setTicker(tips)
             .setContentTitle(tips)
             .setContentText(message)
             .setWhen(System.currentTimeMillis())
             .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
             .setAutoCancel(true);
        // Visibility, priority and category need API 21, so they are added only on Lollipop or
        // later; older devices get the builder without them.
        if (OSUtils.hasLollipop())
        {
            decorateHeadUpContextView(build);
        }
        return build;
    }

    @TargetApi(21)
    public Notification.Builder decorateHeadUpContextView(Notification.Builder build)
    {
        build.setVisibility(Notification.VISIBILITY_PUBLIC)
             .setPriority(Notification.PRIORITY_DEFAULT)
             .setCategory(Notification.CATEGORY_MESSAGE);
        return build;
    }

    public NotificationCompat.Builder createUpgradeProgressBuilder()
    {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(UserApplication.getApplication());
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_lollipop);
        notificationBuilder.setContentTitle(ResourceUtils.getString(R.string.app_name));
        notificationBuilder.setAutoCancel(false);
        PendingIntent pendingIntent = createMainActivityPendingIntent();
        notificationBuilder.setContentIntent(pendingIntent);
        return notificationBuilder;
    }

    public void notify(int notificationId, NotificationCompat.Builder notificationBuilder)
    {
        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }

    private PendingIntent createMainActivityPendingIntent()
    {
        Intent intent = new Intent(UserApplication.getApplication(), MainActivity.class);
        // The request code is the current time cast to int, which truncates the millisecond count,
        // so separate calls normally get distinct codes and thus distinct pending intents;
        // FLAG_UPDATE_CURRENT updates the extras of any matching one.
        PendingIntent pendingIntent = PendingIntent.getActivity(UserApplication.getApplication(),
                (int)System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
