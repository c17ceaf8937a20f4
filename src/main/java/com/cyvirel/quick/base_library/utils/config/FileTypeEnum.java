/*
 * Lists file extensions, each with its leading dot, and builds time-based file names. toString
 * returns the extension, so a constant can be concatenated straight onto a name.
 */
package com.cyvirel.quick.base_library.utils.config;

import com.cyvirel.quick.base_library.utils.java.TimeFormatUtils;

import java.util.Date;

public enum FileTypeEnum {
    FILE_TYPE_IMAGE_DEFAULT(".png"),
    FILE_TYPE_JPG(".jpg"),
    FILE_TYPE_JPEG(".jpeg"),
    FILE_TYPE_PNG(".png"),
    FILE_TYPE_WEBP(".webp"),
    FILE_TYPE_UNKNOW(".unknow");

    String value;

    FileTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean equalsValue(String type) {
        // The match is exact and case-sensitive, so ".PNG" doesn't match. FILE_TYPE_IMAGE_DEFAULT
        // and FILE_TYPE_PNG both match ".png".
        return this.value.equals(type);
    }

    @Override
    public String toString() {
        return value;
    }

    public static String getFileName() {
        // The name is a 14-digit timestamp to the second, so two calls within the same second give
        // the same name.
        return TimeFormatUtils.formatDate(new Date(), "yyyyMMddHHmmss");
    }

    public static String getLogFileName(long time) {
        // The name is date-only, so all times on the same day map to one log file name.
        // getCrashFileName works the same way.
        return TimeFormatUtils.formatDate(new Date(time), "yyyy-MM-dd");
    }
    public static String getCrashFileName(long time) {
        return TimeFormatUtils.formatDate(new Date(time), "yyyy-MM-dd");
    }
}
