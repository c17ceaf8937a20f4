/*
 * SHA-256 counterpart of MD5Signature. It passes SHA-256 and HmacSHA256 to the same digest and
 * hmac helpers, so the output format and error handling are identical.
 */
package com.cyvirel.quick.base_library.utils.java.signature;

import com.cyvirel.quick.base_library.utils.java.SignatureUtils;

/**
 * SHA-256签名；带密钥时为HmacSHA256
 */
public class SHA256Signature extends SignatureUtils {

    @Override
    public String signature(String originalStr) {
        return MD5Signature.digest("SHA-256", originalStr);
    }

    @Override
    public String signature(String originalStr, String psw) {
        return MD5Signature.hmac("HmacSHA256", originalStr, psw);
    }
}
