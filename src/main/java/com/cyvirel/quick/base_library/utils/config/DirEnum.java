/*
 * Names the storage folders the app uses. Each constant pairs a Level, which says which base
 * storage area the folder sits in, with a path relative to that area. Constants at the external SD
 * level are rooted in a folder named after ContextHolder.APPLICATION_ID.
 */
package com.cyvirel.quick.base_library.utils.config;

import com.cyvirel.quick.base_library.ContextHolder;

public enum DirEnum {

    DEVICE_INNER_CAHCE(Level.LEVEL_DEVICE_INNER_CACHE, "image/test"),
    DEVICE_EXTERNAL_CACHE(Level.LEVEL_DEVICE_EXTERNAL_CACHE, "log/test"),

    INNER_APP_TEMP(Level.LEVEL_INNER_APP, "temp"),
    EXTERNAL_APP_TEMP(Level.LEVEL_EXTERNAL_APP, "temp"),

    FREE_DIR(Level.LEVEL_EXTERNAL_SD, ContextHolder.APPLICATION_ID),

    EXTERNAL_SD_LOG(Level.LEVEL_EXTERNAL_SD, ContextHolder.APPLICATION_ID + "/log"),
    EXTERNAL_SD_CRASH(Level.LEVEL_EXTERNAL_SD, ContextHolder.APPLICATION_ID + "/crash"),
    EXTERNAL_SD_CACHE_IMAGE(Level.LEVEL_EXTERNAL_SD, ContextHolder.APPLICATION_ID + "/cache_image");

    private String mPath;
    private Level mLevel;

    DirEnum(Level level, String dir) {
        mPath = dir;
        mLevel = level;
    }

    /**
     * This changes the single shared enum constant, so the new path and level are seen by every
     * user of this constant for the rest of the process. For example, definePath(LEVEL_INNER_APP,
     * "user/%s", "42") sets the path to "user/42".
     */
    public DirEnum definePath(Level level, String dirFormat, Object... valuse) {
        this.mPath = String.format(dirFormat, valuse);
        this.mLevel = level;
        return this;
    }

    public String getPath() {
        return mPath;
    }

    public Level getLevel() {
        return mLevel;
    }

    public enum Level {
        LEVEL_DEVICE_INNER_CACHE,   //设备自带内部缓存目录 插拔存储会被删除
        LEVEL_DEVICE_EXTERNAL_CACHE, //设备自带外置存储缓存目录 (非sd卡)  插拔存储会被删除
        LEVEL_INNER_APP,//app自带,安装卸载会删除
        LEVEL_EXTERNAL_APP,//app自带,安装卸载会删除
        LEVEL_EXTERNAL_SD
    }

}
