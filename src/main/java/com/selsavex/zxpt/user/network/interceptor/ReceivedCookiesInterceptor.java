/*
 * Runs the request first, then merges every Set-Cookie header of the response into the stored set
 * and writes the set back once. A response without Set-Cookie leaves storage untouched.
 */
package com.selsavex.zxpt.user.network.interceptor;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存响应中的Set-Cookie(只保留name=value), 同名cookie被新值替换
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            HashSet<String> cookies = CommonSharedPreference.getsInstance().getSetValue(SharedPreferenceKey.PREF_COOKIES);
            for (String setCookie : setCookies) {
                // Drops attributes after the first semicolon; for example, "sid=abc; Path=/;
                // HttpOnly" becomes "sid=abc".
                String cookie = setCookie.split(";", 2)[0].trim();
                // The trailing "=" limits prefix matching to whole names, so removing "sid=" does
                // not drop "sid2=x".
                String name = cookie.split("=", 2)[0] + "=";
                Iterator<String> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().startsWith(name)) {
                        iterator.remove();
                    }
                }
                // Added after the removal, so two headers for the same name in one response leave
                // only the later value.
                cookies.add(cookie);
            }
            CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_COOKIES, cookies);
        }
        return response;
    }
}
