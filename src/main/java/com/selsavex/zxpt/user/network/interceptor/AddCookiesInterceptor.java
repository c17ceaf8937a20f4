/*
 * Runs on every request made through the client, reading the stored cookie set each time, so
 * cookies saved by an earlier response apply to the next call.
 */
package com.selsavex.zxpt.user.network.interceptor;

import android.text.TextUtils;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把保存的cookie放进请求的Cookie头
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HashSet<String> cookies = CommonSharedPreference.getsInstance().getSetValue(SharedPreferenceKey.PREF_COOKIES);
        // An empty set leaves the request untouched, keeping any Cookie header it already had. A
        // non-empty set overwrites that header, because header replaces rather than adds; for
        // example, {a=1, b=2} gives "a=1; b=2" in HashSet order.
        if (!cookies.isEmpty()) {
            request = request.newBuilder().header("Cookie", TextUtils.join("; ", cookies)).build();
        }
        return chain.proceed(request);
    }
}
