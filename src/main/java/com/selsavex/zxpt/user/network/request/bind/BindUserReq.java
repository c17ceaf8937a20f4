/*
 * Links the push client id to the logged-in user's id at the push-notification service's bind-user
 * endpoint. The user id is read from AccountManager when the body is built, so the request belongs
 * after login, as BindDeviceReq arranges. Success and failure set the user-bound preference to
 * true and false, keeping it in line with the last attempt.
 */
package com.selsavex.zxpt.user.network.request.bind;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class BindUserReq extends BaseRequest<EmptyModel> {

    private String mClientId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getHost() {
        return com.selsavex.zxpt.user.BuildConfig.API_HOST + "push-notification-service/";
    }

    @Override
    protected String getUrlPath() {
        return "bind-user";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mClientId = intent.getStringExtra("intent.extra.GETUI_CID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        params.put("platform_user_id", mClientId);
        // Appending an empty string turns the user id into text, matching the other string fields
        // in this JSON body.
        params.put("user_id", AccountManager.getInstance().getAccountModel().getUserId() + "");
        params.put("app_id", "app_user");
        params.put("platform_code", "IGeTui");
        params.put("app_channel", "zxpt");
        return params;
    }

    @Override
    protected void onResponseModelBefore(EmptyModel responseModel) {
        // Keeps the base success handling before recording the flag, which BindDeviceReq does not
        // do.
        super.onResponseModelBefore(responseModel);
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER, true);
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER, false);
    }
}
