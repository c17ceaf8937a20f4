/*
 * Detaches the logged-in user from the push client id via the unbind-user endpoint of the
 * push-notification service. It uses the after-hooks rather than the before-hooks of its sibling
 * requests. A successful response clears the user-bound preference, while a failure sets it back
 * to true, treating the binding as still in place.
 */
package com.selsavex.zxpt.user.network.request.bind;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

/**
 * Declared without a type argument, which is why the success hook takes a plain Object.
 */
public class UnBindUserReq extends BaseRequest {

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
        return "unbind-user";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mClientId = intent.getStringExtra("intent.extra.GETUI_CID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        // Reads the current account's user id at build time, so the account must still be loaded
        // when this is sent.
        params.put("user_id", AccountManager.getInstance().getAccountModel().getUserId() + "");
        params.put("app_id", "app_user");
        params.put("platform_code", "IGeTui");
        params.put("platform_user_id", mClientId);
        return params;
    }

    @Override
    protected void onResponseModelAfter(Object responseModel) {
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER, false);
    }

    @Override
    protected void onRequestFailureAfter(RequestFailure requestFailure) {
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER, true);
    }

}
