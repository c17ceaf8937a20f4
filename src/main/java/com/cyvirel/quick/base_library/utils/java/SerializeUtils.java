/*
 * Turns a Serializable object into a text string and back. Java object serialization produces
 * bytes, which are mapped one-to-one to characters through ISO-8859-1 and then URL-encoded as
 * UTF-8; deSerialization undoes those steps in reverse order. Both directions log a warning
 * through LogUtils and return null on any failure, and a null or empty input gives null.
 */
package com.cyvirel.quick.base_library.utils.java;

import com.cyvirel.quick.base_library.utils.android.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 序列化工具类
 */
public final class SerializeUtils {

    public static <T extends Serializable> String serialize(T obj) {
        String serializeStr = null;
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            // ISO-8859-1 maps each byte value 0–255 to exactly one char and back, so the binary
            // stream survives the round trip; URL encoding then turns it into plain ASCII text.
            serializeStr = URLEncoder.encode(byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8");
            byteArrayOutputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            LogUtils.w("serialize %s object Fail:%s", obj.getClass().getSimpleName(), e);
        }
        return serializeStr;
    }

    public static <T extends Serializable> T deSerialization(String str) {
        T obj = null;
        try {
            if (str != null && str.length() != 0) {
                // The decode must use the same charset as the encode in serialize, and the
                // getBytes charset must match the toString charset, or the object stream is
                // corrupted.
                String redStr = URLDecoder.decode(str, "UTF-8");
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // At runtime the cast only checks against Serializable, so a mismatched T shows up
                // as ClassCastException at the caller's assignment, not in the catch here.
                obj = (T) objectInputStream.readObject();
                byteArrayInputStream.close();
                objectInputStream.close();
            }
        } catch (Exception e) {
            LogUtils.w("deSerialization fail:%s", e);
        }
        return obj;
    }

}
