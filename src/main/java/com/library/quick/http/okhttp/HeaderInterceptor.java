/*
 * OkHttp interceptor that copies every header pair from the RequestHeader singleton onto each
 * outgoing request, then passes the rebuilt request down the chain.
 */
package com.library.quick.http.okhttp;

import com.selsavex.zxpt.user.network.RequestHeader;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加App的公共请求头（RequestHeader），值为null的跳过
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : RequestHeader.getInstance().getHeaders().entrySet()) {
            // Pairs with a null name or value are skipped, because the builder rejects nulls.
            if (entry.getKey() != null && entry.getValue() != null) {
                // header replaces any existing value with the same name instead of adding a second
                // one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
