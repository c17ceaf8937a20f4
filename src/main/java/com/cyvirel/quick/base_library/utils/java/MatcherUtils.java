/*
 * Holds regular expressions for phone numbers and nicknames and tests strings against such
 * patterns.
 */
package com.cyvirel.quick.base_library.utils.java;

/**
 * 校验工具类
 */
public final class MatcherUtils {

    /**
     * 手机号的正则表达式
     */
    public static String PATTERN_PHONE = "[1][3-9]\\d{9}";

    /**
     * 昵称的正则表达式
     */
    public static String PATTERN_NIK_NAME = "^[\\u4e00-\\u9fa50-9a-zA-Z\\-_]{1,12}$";

    private MatcherUtils() {
    }

    /**
     * 检查源字符串是否符合正则表达式
     */
    public static boolean isMatchPattern(String source, String pattern) {
        // Whatever CheckUtils.checkStrHasEmpty flags returns false before matching; String.matches
        // needs the whole string to fit, so PATTERN_PHONE accepts exactly 11 digits: a 1, then
        // 3–9, then nine more digits.
        return !CheckUtils.checkStrHasEmpty(source) && source.matches(pattern);
    }

}
