/*
 * Passes every request through unchanged and inspects only the response. The response is always
 * returned to the caller, even after logging out.
 */
package com.selsavex.zxpt.user.network.interceptor;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 服务端返回401(未登录或令牌失效)时结束本地登录状态
 */
public class LogoutInterceptor implements Interceptor {

    public static final int HTTP_CODE_LOGOUT = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Because of the login-flag check, a 401 that arrives while the stored flag is false
        // triggers nothing.
        if (response.code() == HTTP_CODE_LOGOUT
                && CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            SessionManager.getInstance().logout();
        }
        return response;
    }
}
