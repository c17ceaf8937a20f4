/*
 * Checks nicknames against the app's pattern.
 */
package com.selsavex.zxpt.user.utils;

/**
 * 应用内的字符串规则
 */
public final class MyStringUtils {

    /**
     * 昵称: 2-16 位中文、英文或数字
     */
    private static final String REGEX_NICKNAME = "^[\\u4e00-\\u9fa5A-Za-z0-9]{2,16}$";

    private MyStringUtils() {
    }

    public static boolean isMatchNickname(String nickname) {
        // Null is rejected up front. Otherwise the whole string must match, so "ab" passes and a
        // single character fails.
        return nickname != null && nickname.matches(REGEX_NICKNAME);
    }
}
