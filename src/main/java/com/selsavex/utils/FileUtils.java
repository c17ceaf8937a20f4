/*
 * File helpers. Most calls pass straight through to the other FileUtils class, named by its full
 * name because the simple names clash. The rest create folders, read EXIF rotation and write
 * bitmaps.
 */
package com.selsavex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文件工具类, 通用部分交给com.selsavex.zxpt.user.utils.FileUtils
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean delete(String fileName) {
        return com.selsavex.zxpt.user.utils.FileUtils.delete(fileName);
    }

    public static File getCacheFile(Context context, String fileName) {
        return com.selsavex.zxpt.user.utils.FileUtils.getCacheFile(context, fileName);
    }

    public static String readAssetsFile(String fileName) {
        return com.selsavex.zxpt.user.utils.FileUtils.readAssetsFile(fileName);
    }

    public static boolean setFileAuthority(String filePath) {
        return com.selsavex.zxpt.user.utils.FileUtils.setFileAuthority(filePath);
    }

    public static boolean isSDCardAvailable() {
        return com.selsavex.zxpt.user.utils.FileUtils.isSDCardAvailable();
    }

    /**
     * The result of mkdirs is ignored, so a failure shows up only later, when the file is opened.
     */
    public static void mkDirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 图片EXIF中的旋转角度(0/90/180/270), 读取失败为0
     */
    public static int getImageFileOrientation(String filePath) {
        try {
            // Flipped and transposed orientations fall into default and report 0, as does a
            // missing tag.
            switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 以最高质量写入位图, 位图不可用或写入失败时返回false
     */
    public static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (!BitmapUtils.isAvailable(bitmap) || file == null) {
            return false;
        }
        // A bare name with no parent is written relative to the working directory, and no folder
        // is created.
        if (file.getParentFile() != null) {
            mkDirs(file.getParentFile());
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // Quality matters only for lossy formats. If encoding fails, compress returns false
            // and that value is passed back.
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closed in finally so the stream is released on both paths. A close failure is only
            // logged and does not change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
