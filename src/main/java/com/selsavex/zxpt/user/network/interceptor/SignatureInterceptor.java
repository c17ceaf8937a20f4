/*
 * Adds a timestamp header and an HMAC-SHA256 client-signature header to each outgoing OkHttp
 * request; the same millisecond timestamp goes into the signed text and the header, so the
 * receiver can rebuild the text.
 */
package com.selsavex.zxpt.user.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Signs each request with HMAC-SHA256 over the string
 * "url=<host+path>&method=<METHOD>&body=<body>&timestamp=<millis>" and sends the timestamp and
 * signature as headers.
 */
public class SignatureInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("url=");
        String url = request.url().url().toString();
        if (url.indexOf("?") > 0) {
            url = url.substring(0, url.indexOf("?"));
        }
        url = url.replace("http://", "").replace("https://", "");
        sbuilder.append(url);

        sbuilder.append("&method=");
        String method = request.method().toUpperCase();
        sbuilder.append(method);

        sbuilder.append("&body=");
        String postDate = "";
        // PATCH requests sign an empty body; other methods sign the UTF-8 text of the body, or an
        // empty string when there is none.
        if(!"PATCH".equals(method)) {
            if (request.body() == null) {
                postDate = "";
            } else {
                postDate = getBodyString(request.body());
            }
        }
        sbuilder.append(postDate);

        sbuilder.append("&timestamp=");
        String currentTime = String.valueOf(System.currentTimeMillis());
        sbuilder.append(currentTime);
        String signature = signature(sbuilder.toString(), "YOUR_SIGNATURE_SECRET");

        // addHeader appends, so an existing header of the same name is kept alongside.
        Request.Builder reqBuilder = chain.request().newBuilder();
        reqBuilder.addHeader("timestamp", currentTime);
        // signature returns null when the MAC fails, and then only the timestamp header is sent.
        if (!TextUtils.isEmpty(signature))
            reqBuilder.addHeader("client-signature", signature);
        return chain.proceed(reqBuilder.build());
    }

    /**
     * Serialises the body into an in-memory okio Buffer and decodes it as UTF-8; a write failure
     * yields an empty string.
     */
    private String getBodyString(RequestBody requestBody) {
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readString(UTF8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String signature(String originalStr, String psw) {
        byte[] hash = null;
        try {
            String algorithm = "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            SecretKeySpec key = new SecretKeySpec(psw.getBytes("utf-8"), algorithm);
            mac.init(key);
            hash = mac.doFinal(originalStr.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sign = null;
        if (hash != null && hash.length != 0) {
            StringBuilder hex = new StringBuilder(2 * hash.length);
            // Each byte is masked to 0..255 and padded to two hex digits, so byte 0x0A gives "0a"
            // and byte -1 gives "ff"; a 32-byte digest yields 64 characters.
            for (byte aHash : hash) {
                if ((aHash & 0xFF) < 0x10)
                    hex.append("0");
                hex.append(Integer.toHexString(aHash & 0xFF));
            }
            sign = hex.toString();
        }
        return sign;
    }
}
