/*
 * Opens the dialer or a browser through implicit intents, started by one helper that works from
 * any Context and logs when no app can handle the intent.
 */
package com.selsavex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开系统页面的工具类
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * 打开拨号盘并填入号码, 由用户确认拨出
     */
    public static void callPhone(Context context, String phoneNumber) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void callBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        // Starting from a non-Activity context requires NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
