/*
 * Fetches a temporary chat token for a user who is not logged in and saves it in the account
 * preferences. checkCanSend is the inverse of the one in RongCloudTokenReq, so for any given login
 * flag exactly one of the two passes its check. Both classes write the same token key.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudKeyModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class RongCloudTempTokenReq extends BaseRequest<RongCloudKeyModel> {

    @Override
    protected boolean checkCanSend() {
        return !CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/register_token";
    }

    @Override
    protected void onResponseModelBefore(final RongCloudKeyModel responseModel) {
        super.onResponseModelBefore(responseModel);
        // Overwrites any stored token, including one saved by RongCloudTokenReq.
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN, responseModel.getToken());
    }

    @Override
    protected void onRequestFailureBefore(final RequestFailure requestFailure) {
        super.onRequestFailureBefore(requestFailure);
    }

}
