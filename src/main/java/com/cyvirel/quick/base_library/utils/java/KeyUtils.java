/*
 * Generates random key strings from UUID.randomUUID in its standard 36-character hyphenated hex
 * form.
 */
package com.cyvirel.quick.base_library.utils.java;

import java.util.UUID;

/**
 * 主键工具类，主要用于生成主键
 */
public final class KeyUtils {

    private KeyUtils() {

    }

    /**
     * 生成UUID
     */
    public static String generateUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

}
