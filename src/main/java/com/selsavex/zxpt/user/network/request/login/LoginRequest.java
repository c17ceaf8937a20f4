/*
 * Logs a user in with a phone number and code as a JSON POST to mobile-login, behind a dialog
 * marked not cancelable. On a reply, onResponseModelBefore stores the LoginModel in AccountManager
 * and writes the session, chat, token and safeguard values into two shared-preference stores. It
 * then asks the Getui manager to check its binding. The access token, authorization code and login
 * flag written here are the values RefreshTokenReq later reads.
 */
package com.selsavex.zxpt.user.network.request.login;

import android.content.Intent;
import android.util.Log;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.login.LoginModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class LoginRequest extends DialogRequest<LoginModel>{

    private String mPhoneNumber;

    private String mCaptcha;

    @Override
    public boolean isCancelableDialog() {
        return false;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mPhoneNumber = intent.getStringExtra("intent.extra.PHONE_NUMBER");
        mCaptcha = intent.getStringExtra("intent.extra.CAPTCHA");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "mobile-login";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postFormBody = new PostJSONBody();
        postFormBody.put("login_name", mPhoneNumber);
        postFormBody.put("check_code", mCaptcha);
        return postFormBody;
    }

    @Override
    protected void onResponseModelBefore(LoginModel responseModel) {
        Log.e("lintest", String.format("log in qijia user id:%s", responseModel.getQijiaUserId()));
        AccountManager.getInstance().setLoginModel(responseModel);
        // The safeguard code, expiry date and both safeguard flags are written only when the
        // account is bound. An unbound login leaves any earlier stored values as they were.
        if(responseModel.isBindSafeguard()) {
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_SAFEGUARD_CODE, responseModel.getSafeguardDetailsModel().getCode());
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_SAFEGUARD_EXPIRY_DATE, responseModel.getSafeguardDetailsModel().getExpiryDate());
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD, true);
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_GET_SAFEGUARD, true);
        }
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID, responseModel.getStewardId());
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_SESSION_ID, responseModel.getSessionId());
        // The access token and authorization code go to CommonSharedPreference, not the account
        // store, and RefreshTokenReq reads them from there to build its body.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_ACCESS_TOKEN, responseModel.getAccessToken());
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_AUTHORIZATION_CODE, responseModel.getAuthCode());
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN, responseModel.getRongToken());
        // The login flag is set only after all tokens are stored. RefreshTokenReq.checkCanSend
        // reads this flag to decide whether to send.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_LOGIN, true);
        GetuiManager.getInstance().checkBindStatus();
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {

    }
}
