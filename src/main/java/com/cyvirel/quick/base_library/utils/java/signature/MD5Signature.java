/*
 * Produces hex digests: plain MD5 without a key and HmacMD5 with one. The package-private digest
 * and hmac helpers take the algorithm name as a parameter, and SHA256Signature reuses them. Both
 * encode their inputs as UTF-8 and turn the resulting bytes into text with byte2Hex from
 * SignatureUtils.
 */
package com.cyvirel.quick.base_library.utils.java.signature;

import com.cyvirel.quick.base_library.exception.runtime.SignatureException;
import com.cyvirel.quick.base_library.utils.java.SignatureUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * MD5签名；带密钥时为HmacMD5
 */
public class MD5Signature extends SignatureUtils {

    static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public String signature(String originalStr) {
        return digest("MD5", originalStr);
    }

    @Override
    public String signature(String originalStr, String psw) {
        return hmac("HmacMD5", originalStr, psw);
    }

    static String digest(String algorithm, String str) {
        try {
            return byte2Hex(MessageDigest.getInstance(algorithm).digest(str.getBytes(UTF8)));
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name or a null input string, is rethrown
            // as the unchecked SignatureException, prefixed with the algorithm name.
            throw new SignatureException(algorithm + ":" + e.getMessage());
        }
    }

    static String hmac(String algorithm, String str, String psw) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The key is the raw UTF-8 bytes of psw. An empty password makes SecretKeySpec reject
            // the key, and that surfaces as a SignatureException.
            mac.init(new SecretKeySpec(psw.getBytes(UTF8), algorithm));
            return byte2Hex(mac.doFinal(str.getBytes(UTF8)));
        } catch (Exception e) {
            throw new SignatureException(algorithm + ":" + e.getMessage());
        }
    }
}
