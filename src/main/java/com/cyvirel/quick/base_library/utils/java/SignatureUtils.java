/*
 * Base class for signature algorithms and a factory over it. encoding picks a concrete subclass
 * for the SignatureEnum through produce, builds a new instance on every call and delegates to one
 * of the two abstract signature methods. byte2Hex is a shared helper that turns digest bytes into
 * lowercase hex.
 */
package com.cyvirel.quick.base_library.utils.java;

import com.cyvirel.quick.base_library.utils.config.SignatureEnum;
import com.cyvirel.quick.base_library.utils.java.signature.MD5Signature;
import com.cyvirel.quick.base_library.utils.java.signature.SHA256Signature;

/**
 * 签名方式转换
 */
public abstract class SignatureUtils {

    /**
     * A null type throws NullPointerException from the enum switch; any constant other than the
     * two listed falls back to MD5Signature.
     */
    private static SignatureUtils produce(SignatureEnum type) {
        switch (type) {
            case MD5:
                return new MD5Signature();
            case SHA256:
                return new SHA256Signature();
            default:
                return new MD5Signature();
        }
    }

    /**
     * 加密获取签名
     */
    public static String encoding(String originalStr, SignatureEnum type) {
        return produce(type).signature(originalStr);
    }

    /**
     * 加密获取签名
     */
    public static String encoding(String originalStr, String psw, SignatureEnum type) {
        return produce(type).signature(originalStr, psw);
    }

    /**
     * bytes字符串转换为Hex值
     *
     * @param hash bytes字符串
     */
    public static String byte2Hex(final byte[] hash) {
        if (hash == null || hash.length == 0) {
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // b & 0xFF maps the signed byte into 0..255, and values below 16 get a leading zero so
            // every byte yields two chars, e.g. 0x0A → "0a" and -1 → "ff".
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 签名
     */
    public abstract String signature(String originalStr);

    /**
     * 隐匿字符串加密
     */
    public abstract String signature(String originalStr, String psw);


}
