/*
 * OkHttp interceptor that builds one log text per call, depending on the level. It records the
 * request line and headers, optionally the request body, then the response code, URL, elapsed time
 * and headers, optionally the response body. The text is written with LogUtils.d after the
 * response arrives. mLevel is volatile, so a setLevel call from another thread applies to the next
 * request.
 */
package com.library.quick.http.okhttp;

import com.cyvirel.quick.base_library.utils.android.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 请求日志：NONE不记录，HEADERS记录请求行与头，BODY再记录请求/响应体
 */
public class LoggerInterceptor implements Interceptor {

    public enum Level {NONE, HEADERS, BODY}

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private volatile Level mLevel = Level.NONE;

    public LoggerInterceptor setLevel(Level level) {
        mLevel = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // NONE skips all of the work, including the timer.
        if (mLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (mLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is copied into a buffer and decoded as UTF-8 regardless of its
            // content type.
            request.body().writeTo(buffer);
            sb.append(buffer.readString(UTF8)).append('\n');
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        sb.append("<-- ").append(response.code()).append(' ').append(response.request().url())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)\n").append(response.headers());
        // Passing Long.MAX_VALUE to peekBody buffers the whole response body in memory.
        if (mLevel == Level.BODY && response.body() != null) {
            // peekBody不消费原响应体
            sb.append(response.peekBody(Long.MAX_VALUE).string());
        }
        LogUtils.d("%s", sb.toString());
        return response;
    }
}
