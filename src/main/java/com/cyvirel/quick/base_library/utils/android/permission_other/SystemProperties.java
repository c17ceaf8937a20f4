/*
 * Reads Android system properties by calling, through reflection, the static get(String) of the
 * platform class android.os.SystemProperties. It looks that method up once when the class loads
 * and keeps it in getStringProperty. If the class or method can't be resolved, that field stays
 * null, and every lookup returns an empty string or the caller's default. Lookup failures are
 * caught and never reach the caller.
 */
package com.cyvirel.quick.base_library.utils.android.permission_other;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 访问系统的prop文件
 */
public class SystemProperties {
    /**
     * It is resolved in the static initializer, so a failure here leaves the field null for the
     * whole process.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private static Class<?> getClass(String name) {
        Class clz;
        try {
            clz = Class.forName(name);
            if (clz == null) {
                throw new ClassNotFoundException();
            }
        } catch (ClassNotFoundException e) {
            try {
                // If Class.forName fails, it tries the system class loader before giving up with
                // null.
                clz = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e1) {
                clz = null;
            }
        }
        return clz;
    }

    private static Method getMethod(Class<?> clz) {
        Method getMethod = null;
        if (clz != null) {
            try {
                getMethod = clz.getMethod("get", String.class);
            } catch (Exception e) {
                getMethod = null;
            }
        }
        return getMethod;
    }


    public static String get(String key) {
        String value = "";
        try {
            if (getStringProperty != null) {
                // The receiver is null because the reflected get is static.
                Object obj = getStringProperty.invoke(null, key);
                if (obj == null)
                    value = "";
                else {
                    String result = obj.toString();
                    // Surrounding whitespace is trimmed. A property that is missing or null comes
                    // back as an empty string, not null.
                    value = trimToEmpty(result);
                }
            }
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    public static String get(String key, String def) {
        if (getStringProperty != null) {
            try {
                String result = (String) getStringProperty.invoke(null, key);
                // An empty or whitespace-only value falls back to def. For example, "  " trims to
                // "", trimToNull makes it null, and def is returned. A failed cast or call also
                // leaves def unchanged.
                def = defaultString(trimToNull(result), def);
            } catch (Exception e) {

            }
        }
        return def;
    }

    private static String defaultString(String str, String defaultStr) {
        return str != null ? str : defaultStr;
    }

    private static String trimToNull(String str) {
        String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }
}
