/*
 * Renews the access token with a JSON POST to access-token/refresh, sending the stored access
 * token and authorization code. It sends only while the login flag is set. On a reply it
 * overwrites just the stored access token and keeps the authorization code for the next refresh.
 */
package com.selsavex.zxpt.user.network.request.login;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.login.RefreshTokenModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.BaseRequest;

public class RefreshTokenReq extends BaseRequest<RefreshTokenModel>{

    @Override
    protected boolean checkCanSend() {
        // Whether the request is sent depends only on PREF_IS_LOGIN, which LoginRequest sets to
        // true.
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "access-token/refresh";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        // Both values are read when the body is built, so the token saved by an earlier refresh is
        // the one sent.
        String accessToken = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN);
        String authCode = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_AUTHORIZATION_CODE);
        body.put("access_token", accessToken);
        body.put("authorization_code", authCode);
        return body;
    }

    @Override
    protected void onResponseModelBefore(RefreshTokenModel responseModel) {
        super.onResponseModelBefore(responseModel);
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_ACCESS_TOKEN, responseModel.getAccessToken());
    }
}
