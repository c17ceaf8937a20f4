/*
 * Debug-only OkHttp interceptor that reroutes a request whose full URL is a key in mReplaceMap to
 * the mapped URL, and passes every other request through unchanged.
 */
package com.library.quick.http.okhttp;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MockInterceptor implements Interceptor{

    Map<String, String> mReplaceMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalReq = chain.request();
        URL url = chain.request().url().url();
        // The lookup uses the complete URL string, so a key must match scheme, host, path and
        // query exactly.
        String mockUrl = mReplaceMap.get(url.toString());

        Response response;
        if (mockUrl != null) {
            Request.Builder builder = originalReq.newBuilder();
            builder.url(mockUrl);
            response = chain.proceed(builder.build());
        } else {
            response = chain.proceed(originalReq);
        }
        return response;
    }
}
