/*
 * Builds the app's on-disk folder tree: a "qijia" root on external storage when FileUtils reports
 * it available, otherwise the app's internal files dir, then zxerp/user with crash, log, temp and
 * img subfolders. Each directory getter resolves its parent through this chain and calls
 * FileUtils.mkDirs, so merely asking for a path creates the folders. The path-string helpers join
 * a directory and a name without creating the file itself.
 */
package com.selsavex.zxpt.user.utils;

import android.content.Context;
import android.os.Environment;

import com.selsavex.utils.DateUtils;
import com.selsavex.utils.FileUtils;
import com.selsavex.zxpt.user.UserApplication;

import java.io.File;

/**
 * 本地文件缓存的工具类
 */

public final class MyFileUtils {

    private MyFileUtils() {
    }

    /**
     * Returns null when storage is not available, so callers must handle that case, as getZXERPDir
     * does.
     */
    public static File getRootDir() {
        File rootDir = null;
        if (FileUtils.isSDCardAvailable()) {
            rootDir = new File(Environment.getExternalStorageDirectory(), "qijia");
            FileUtils.mkDirs(rootDir);
        }
        return rootDir;
    }

    public static File getZXERPDir() {
        File rootDir = getRootDir();
        if (rootDir == null) {
            rootDir = UserApplication.getApplication().getFilesDir();
        }
        File dir = new File(rootDir.getAbsolutePath() + File.separator + "zxerp");
        FileUtils.mkDirs(dir);
        return dir;
    }

    public static File getZXERPUserDir() {
        File dir = new File(getZXERPDir().getAbsolutePath() + File.separator + "user");
        FileUtils.mkDirs(dir);
        return dir;
    }

    public static File getCrashDir() {
        File dir = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "crash");
        FileUtils.mkDirs(dir);
        return dir;
    }

    /**
     * Only builds the path, using a timestamp taken now; creating the file is left to the caller.
     */
    public static File getCrashFile() {
        String timeStamp = DateUtils.getYMDHMSHyphen(System.currentTimeMillis());
        File file = new File(getCrashDir().getAbsolutePath() + File.separator + "crash_" + timeStamp + ".txt");
        return file;
    }

    public static File getUpgradeFile(Context context) {
        return FileUtils.getCacheFile(context, "upgrade.apk");
    }

    public static File getLogDir() {
        File dir = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "log");
        FileUtils.mkDirs(dir);
        return dir;
    }

    /**
     * Every ".jpg" occurrence is removed before one is appended, so "a.jpg" and "a" both map to
     * temp/a.jpg and "b.jpg.png" becomes temp/b.png.jpg; a null name throws.
     */
    public static String getCompressorImageFilePath(String name) {
        String fileName = name;
        if (fileName.contains(".jpg")) {
            fileName = fileName.replace(".jpg", "");
        }
        return getTempDir() + File.separator + fileName + ".jpg";
    }

    public static File getTempDir() {
        File dir = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "temp");
        FileUtils.mkDirs(dir);
        return dir;
    }

    public static String getSplashImageFilePath() {
        return getImageDir() + File.separator + "splash.jpg";
    }

    public static File getImageDir() {
        File dir = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "img");
        FileUtils.mkDirs(dir);
        return dir;
    }
}
