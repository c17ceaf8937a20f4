/*
 * Builds a GET request to "rong-cloud/token", with checkCanSend returning the login flag from
 * common preferences. When the response model arrives, the token is written to account preferences
 * and then passed to RongCloudManager to connect.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudKeyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class TokenReq extends DialogRequest<RongCloudKeyModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/token";
    }

    @Override
    protected boolean checkCanSend() {
        // Returns the stored login flag; this request holds no other condition.
        return CommonSharedPreference
                        .getsInstance()
                        .getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    protected void onResponseModelBefore(RongCloudKeyModel responseModel) {
        // The token is saved before connecting, so it stays stored even if the connect call
        // throws.
        AccountSharedPreference.getsInstance()
                .setValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN, responseModel.getToken());
        RongCloudManager.getInstance().connect(responseModel.getToken());
    }
}
