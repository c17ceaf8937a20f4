/*
 * Computes the MD5 digest of text encoded as UTF-8 and renders it as lowercase hex.
 */
package com.selsavex.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

    private MD5Utils() {
    }

    /**
     * 字符串UTF-8编码后的MD5, 32位小写十六进制
     */
    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // "%02x" pads each byte to exactly two hex digits, and a negative byte such as -1
                // prints as "ff", so the 16-byte digest always yields 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to support MD5, so this branch is not expected; it is
            // rethrown unchecked so callers need no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
