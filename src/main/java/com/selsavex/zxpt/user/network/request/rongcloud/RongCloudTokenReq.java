/*
 * Fetches the chat token for a logged-in user from rong-cloud/token and saves it under the same
 * preference key as the temporary token, so whichever response is handled last decides the stored
 * value.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudKeyModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

public class RongCloudTokenReq extends BaseRequest<RongCloudKeyModel> {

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
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    protected void onResponseModelBefore(final RongCloudKeyModel responseModel) {
        // The base handling runs first, and only then is the token stored.
        super.onResponseModelBefore(responseModel);
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN, responseModel.getToken());
    }

}
