/*
 * Collects app-wide constants: a byte unit, MIME and data-URI text, identifiers for the app and
 * platform, a charset name, file extensions, and directory and file names. All are compile-time
 * constants that are inlined into the classes that use them.
 */
package com.selsavex.zxpt.user.constant;

public final class Constants {
    private Constants() {}

    /**
     * One step between byte units, e.g. 3072 / BYTE_SIZE = 3.
     */
    public static final int BYTE_SIZE = 1024;
    public static final String CONTENT_TYPE_IMAGE = "image/*";
    /**
     * Concatenating this with base64 text yields a data URI that declares its payload type before
     * the comma.
     */
    public static final String IMG_BASE64_HEADER = "data:image/jpg;base64,";
    public static final String APP_NAME = "userapp";
    public static final String PLATFORM = "android";
    public static final String ENCODE_TYPE_UTF_8 = "UTF-8";


    /**
     * 文件格式
     */
    public static final String FILE_EXTENSION_JPEG = ".jpg";
    public static final String FILE_EXTENSION_TXT = ".txt";

    /**
     * 文件夹与文件名
     */
    public static final String DIR_NAME_ROOT = "qijia";
    public static final String DIR_NAME_USER = "user";
    public static final String DIR_NAME_LOG = "log";
    public static final String DIR_NAME_CRASH = "crash";
    public static final String DIR_NAME_TEMP = "temp";
    public static final String DIR_NAME_CACHE = "cache";

    public static final String DIR_NAME_ZXERP = "zxerp";

    public static final String FILE_NAME_IMAGE = "img";
    public static final String FILE_NAME_HTTP_LOG = "http_log";
    public static final String FILE_NAME_CRASH = "crash_";
    public static final String FILE_NAME_UPGRADE = "upgrade.apk";
    public static final String FILE_NAME_SPLASH_NAME = "splash";
    public static final String FILE_NAME_TEMP_ICON_CROP = "temp_icon_crop";

    public static final String PHONE_NUMBER = "4001234567";
}
