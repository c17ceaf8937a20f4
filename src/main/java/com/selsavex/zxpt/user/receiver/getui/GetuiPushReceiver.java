/*
 * Handles Getui broadcasts. When the client ID changes, it stores the new ID and marks both the
 * device and user bindings as unbound. It then always asks GetuiManager to check binding. Message
 * payloads are logged, parsed by GetuiManager, and either executed or reported through
 * verifyError.
 */
package com.selsavex.zxpt.user.receiver.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.igexin.sdk.PushConsts;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.getui.BaseMsgModel;

/**
 * 接收个推广播: 保存并绑定 clientid, 把透传消息交给 {@link GetuiManager} 解析后执行
 */
public class GetuiPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A broadcast without extras carries no command, so it is ignored.
        if (bundle == null) {
            return;
        }
        // Commands other than these two fall through and are ignored.
        switch (bundle.getInt(PushConsts.CMD_ACTION)) {
            case PushConsts.GET_CLIENTID:
                onClientId(bundle.getString("clientid"));
                break;
            case PushConsts.GET_MSG_DATA:
                byte[] payload = bundle.getByteArray("payload");
                if (payload != null) {
                    // Turns the bytes into a String with the platform default charset.
                    onPayload(new String(payload));
                }
                break;
        }
    }

    /**
     * clientid 变了之前的绑定就失效, 重新绑定设备和用户
     */
    private void onClientId(String cid) {
        CommonSharedPreference preference = CommonSharedPreference.getsInstance();
        // A null or unchanged ID keeps the stored bindings. Only a new ID resets both flags, so
        // both bindings are redone.
        if (cid != null && !cid.equals(preference.getStringValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID))) {
            preference.setValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID, cid);
            preference.setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_DEVICE, false);
            preference.setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER, false);
        }
        // Runs on every client ID broadcast, even an unchanged one, so bindings left unfinished
        // last time are retried.
        GetuiManager.getInstance().checkBindStatus();
    }

    private void onPayload(String data) {
        LogUtils.d("getui payload %s", data);
        BaseMsgModel msg = GetuiManager.getInstance().parseMsgBean(data);
        // Null means the payload could not be parsed, so it is dropped after being logged.
        if (msg == null) {
            return;
        }
        if (msg.verifyMsg()) {
            msg.execute();
        } else {
            msg.verifyError();
        }
    }
}
