/*
 * Formats Date values and millisecond timestamps with fixed patterns in the device's default time
 * zone. Each call creates a fresh SimpleDateFormat, so no instance is shared between threads.
 */
package com.selsavex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类
 */
public final class DateUtils {

    private DateUtils() {
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getYMDHMSCN(Date date) {
        return format("yyyy年MM月dd日 HH:mm:ss", date);
    }

    public static String getYMDHMSHyphen(long time) {
        return format("yyyy-MM-dd-HH-mm-ss", new Date(time));
    }

    public static String getYMDHyphen(long time) {
        return format("yyyy-MM-dd", new Date(time));
    }

    /**
     * Contains only digits and one underscore, so the result fits in file names.
     */
    public static String getFileNameDate(long time) {
        return format("yyyyMMdd_HHmmss", new Date(time));
    }

    public static String getLogDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss.SSS", new Date(time));
    }
}
