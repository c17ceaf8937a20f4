/*
 * Registers this device's push client id with the push-notification service under a fixed app,
 * platform and channel. On success it records the device as bound and, when the user is already
 * logged in, starts user binding through GetuiManager. On failure it clears the device-bound flag,
 * so the preference follows the latest outcome.
 */
package com.selsavex.zxpt.user.network.request.bind;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class BindDeviceReq extends BaseRequest<EmptyModel> {

    private String mClientId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getHost() {
        // Overrides the host so the path resolves under push-notification-service on the
        // configured API host.
        return com.selsavex.zxpt.user.BuildConfig.API_HOST + "push-notification-service/";
    }

    @Override
    protected String getUrlPath() {
        return "bind-device";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // Reads only the client id; the base getParamsIntent is not called here.
        mClientId = intent.getStringExtra("intent.extra.GETUI_CID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        params.put("device_type", "android");
        params.put("app_id", "app_user");
        params.put("platform_code", "IGeTui");
        params.put("app_channel", "zxpt");
        params.put("platform_user_id", mClientId);
        return params;
    }

    @Override
    protected void onResponseModelBefore(EmptyModel responseModel) {
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_DEVICE, true);
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        // Binding the user needs a logged-in account, so while logged out only the device flag is
        // stored.
        if (isLogin) {
            GetuiManager.getInstance().bindUser();
        }
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_DEVICE, false);
    }

}
