// Stand-in for the Getui push SDK 2.x (not served). initialize() hands out a client id (random, kept in the
// SharedPreferences file "igexin_stub") and broadcasts it; deliverPayload(Context, byte[]) is the entry a test calls
// to push a message. Both broadcasts go, as the SDK's did, to the app's receiver for action
// "com.igexin.sdk.action.<PUSH_APPID meta-data>" (package-scoped), with extras: PushConsts.CMD_ACTION =
// GET_CLIENTID and "clientid", or CMD_ACTION = GET_MSG_DATA and "payload" (byte[]), "taskid", "messageid".
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

public class PushManager {

    private static final PushManager sInstance = new PushManager();

    private boolean mInitialized;

    public static PushManager getInstance() {
        return sInstance;
    }

    /**
     * The SDK gets its client id from Getui's servers and reports it later. This stub makes a
     * random id itself, keeps it in preferences and broadcasts it before initialize returns.
     */
    public void initialize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("igexin_stub", Context.MODE_PRIVATE);
        String clientId = preferences.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", clientId).apply();
        }
        mInitialized = true;
        send(context, new Intent().putExtra(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID).putExtra("clientid", clientId));
    }

    /** Delivers a payload as a pushed message; false (nothing sent) before initialize(). */
    public boolean deliverPayload(Context context, byte[] payload) {
        if (mInitialized) {
            String id = UUID.randomUUID().toString();
            send(context, new Intent().putExtra(PushConsts.CMD_ACTION, PushConsts.GET_MSG_DATA)
                    .putExtra("payload", payload).putExtra("taskid", id).putExtra("messageid", id));
        }
        return mInitialized;
    }

    private static void send(Context context, Intent intent) {
        String appId = "";
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.get("PUSH_APPID") != null) {
                appId = String.valueOf(meta.get("PUSH_APPID"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always installed.
        }
        context.sendBroadcast(intent.setAction("com.igexin.sdk.action." + appId).setPackage(context.getPackageName()));
    }
}
