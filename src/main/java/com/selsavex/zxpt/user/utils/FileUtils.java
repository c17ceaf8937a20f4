/*
 * Builds the app's folder tree, creating each folder when it is fetched, and reads, writes and
 * deletes files in it. The directory getters form a chain. getRootDir picks a folder on mounted
 * external storage, and getZXERPDir falls back to the application's internal files dir when that
 * is null. Each lower getter appends one segment and creates it through mkDirs on every call. File
 * getters such as getCrashFile only build paths and never create the file. Read helpers decode
 * UTF-8 and return an empty string instead of throwing, and write helpers print and swallow IO
 * errors.
 */
package com.selsavex.zxpt.user.utils;

import com.rennevan.cropimageview.utils.BitmapUtils;
import com.selsavex.utils.DateUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.selsavex.zxpt.user.UserApplication;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public final class FileUtils {

    private FileUtils() {
        super();
    }

    public static boolean isExist(File f) {
        return null != f && f.exists();
    }

    public static boolean delete(String fileName) {
        return new File(fileName).delete();
    }

    /**
     * Deletes a file or a whole directory tree depth first, and a null or missing path returns
     * true as already gone. The results of deleting children are ignored. The directory itself is
     * deleted only if a second listing finds it empty; otherwise the flag stays true. Any
     * exception turns the result into false.
     */
    public static boolean deleteDir(File dir) {
        boolean flag = false;
        try {
            /*dir不存在时视为已删除，返回true*/
            if (dir == null || !dir.exists()) {
                return true;
            }
            flag = true;
            /*判断是否是一个目录*/
            if (dir.exists() && dir.isDirectory()) {
                // listFiles returns null on an IO error, and the length access then throws into
                // the catch, which returns false.
                File files[] = dir.listFiles();
                if (files.length > 0) {
                    /*递规调用删除文件*/
                    for (File file : files) {
                        deleteDir(file);
                    }
                }
                /*目录已清空则删除目录本身*/
                File childFiles[] = dir.listFiles();
                if (childFiles.length == 0) {
                    flag = dir.delete();
                }
            } else if (dir.isFile()) {
                flag = dir.delete();
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * The path is fixed inside the app's internal cache dir, so every call returns the same path.
     */
    public static File getUpgradeFile(Context context) {
        return getCacheFile(context, "upgrade.apk");
    }

    public static File getCacheFile(Context context, String fileName) {
        File file = context.getCacheDir();
        return new File(file.getAbsolutePath() + File.separator + fileName);
    }

    /**
     * Copies the stream into memory in 1024-byte chunks, closes both streams and decodes the bytes
     * as UTF-8. A null stream yields an empty string. On a read error the bytes read so far are
     * still decoded and returned. Every path returns a non-null string.
     */
    @Nullable
    public static String readTextFile(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outstr.write(buf, 0, len);
            }
            outstr.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String returnStr = "";
        try {
            returnStr = outstr.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * The result of mkdirs is not checked, so callers get the File back even when creation failed.
     */
    static void mkDirs(File f) {
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Returns null when external storage isn't mounted, so callers must handle null; getZXERPDir
     * does this by falling back to internal storage.
     */
    public static File getRootDir() {
        File rootDir = null;
        if (isSDCardAvailable()) {
            rootDir = new File(Environment.getExternalStorageDirectory(), "qijia");
            mkDirs(rootDir);
        }
        return rootDir;
    }

    /**
     * Every other directory getter goes through here. They all land under external storage when it
     * is mounted and under the app files dir otherwise; for example, unmounted storage gives
     * filesDir/zxerp.
     */
    public static File getZXERPDir() {
        File rootDir = getRootDir();
        if (rootDir == null) {
            rootDir = UserApplication.getApplication().getFilesDir();
        }
        File file = new File(rootDir.getAbsolutePath() + File.separator + "zxerp");
        mkDirs(file);
        return file;
    }

    /**
     * Parent of the crash, log, temp and img folders. Each call recreates any folder in the chain
     * that was removed.
     */
    public static File getZXERPUserDir() {
        File file = new File(getZXERPDir().getAbsolutePath() + File.separator + "user");
        mkDirs(file);
        return file;
    }

    public static File getCrashDir() {
        File file = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "crash");
        mkDirs(file);
        return file;
    }

    public static File getLogDir() {
        File file = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "log");
        mkDirs(file);
        return file;
    }

    public static File getTempDir() {
        File file = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "temp");
        mkDirs(file);
        return file;
    }

    public static File getImageDir() {
        File file = new File(getZXERPUserDir().getAbsolutePath() + File.separator + "img");
        mkDirs(file);
        return file;
    }

    /**
     * The name carries a time stamp from DateUtils.getFileNameDate, so it changes with the current
     * time. The file itself is not created here.
     */
    public static File getCrashFile() {
        return new File(getCrashDir().getAbsolutePath() + File.separator + "crash_" +
                DateUtils.getFileNameDate(System.currentTimeMillis()) + ".txt");
    }

    /**
     * The name is fixed, so appending writers such as writeLogToFile accumulate entries in it
     * across calls.
     */
    public static File getHttpLogFile() {
        return new File(getLogDir().getAbsolutePath() + File.separator + "http_log.txt");
    }

    /**
     * True only for the MEDIA_MOUNTED state; read-only mounts and every other state count as
     * unavailable.
     */
    public static boolean isSDCardAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Writes str as UTF-8 only when the file does not exist yet; an existing file is left
     * untouched. Parent folders are created first so that createNewFile can succeed. filePath
     * needs a parent, because a null getParent makes new File throw.
     */
    public static void writeDataToSdCard(String filePath, String str) {
        File file = new File(filePath);//文件路径（路径+文件名）
        File fileDir = new File(file.getParent());
        if (!new File(file.getParent()).exists()) {//如果文件夹不存在
            fileDir.mkdirs();//创建文件夹
        }
        RandomAccessFile raf = null;
        if (!file.exists()) { //文件不存在
            try {
                file.createNewFile(); //创建文件
                raf = new RandomAccessFile(file, "rw");
                raf.write(str.getBytes("UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Appends one entry: a separator line, the time from DateUtils.getLogDate, then the content,
     * each followed by a newline. Append mode keeps earlier entries. Nothing is written unless
     * external storage is mounted, even when logFile lies elsewhere.
     */
    public static void writeLogToFile(File logFile, String logContent) {
        if (isSDCardAvailable()) {
            BufferedWriter out = null;
            try {
                out = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(logFile, true), "UTF-8"));
                out.write("=================================================");
                out.newLine();
                out.write(DateUtils.getLogDate(System.currentTimeMillis()));
                out.newLine();
                out.write(logContent);
                out.newLine();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as the chmod process has started; its exit status is not checked, so
     * true does not show that the mode changed. Only a failure to start returns false.
     */
    public static boolean setFileAuthority(String filePath) {
        try {
            String command = "chmod 777 " + filePath;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
            return true;
        } catch (IOException e) {
            LogUtils.e("chmod fail!!!!:" + e.getMessage());
        }
        return false;
    }

    /**
     * Sizes the buffer from available() and fills it with one read call. Any exception, such as a
     * missing asset, yields an empty string.
     */
    public static String readAssetsFile(String fileName) {
        String Result = "";
        try {
            // 得到资源中的asset文件流
            InputStream in = UserApplication.getApplication().getResources().getAssets().open(fileName);
            int length = in.available();//得到文件字节长度
            // 创建byte数组用于读取asset文件内容
            byte[] buffer = new byte[length];
            in.read(buffer);//将文件内容读到byte数组中
            in.close();//关闭文件流
            Result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * 保存bitmap到文件
     * <p>在执行前需要判断当前是否拥有文件写权限{@code PermissionUtils#checkWriteExternalStoragePermission(android.app.Activity)}</p>
     *
     * @param bitmap  位图
     * @param file    文件
     * @param format  格式
     * @return boolean  如果位图{@code bitmap}为空或者{@code file}为空，将返回false
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        // An invalid bitmap or a null file ends early with false, before anything on disk changes.
        if (!BitmapUtils.isAvailableBitmap(bitmap) || file == null) {
            return false;
        }
        // An existing path is removed through deleteDir first, so a directory at that path is
        // cleared as well.
        if (file.exists()) {
            deleteDir(file);
        }

        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // A null format falls back to JPEG. The fixed quality of 50 affects lossy formats
            // only, because PNG ignores it.
            Bitmap.CompressFormat mFormat = format == null ? Bitmap.CompressFormat.JPEG : format;
            bitmap.compress(mFormat, 50, os);
            os.flush();
            // True means the stream was written and flushed; the boolean returned by compress is
            // not consulted.
            return true;
        } catch (Exception e) {
            LogUtils.e("Error occured on save image", e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * The img folder is created by getImageDir, but the splash file itself may not exist yet.
     */
    public static String getSplashImageFilePath() {
        return getImageDir() + File.separator + "splash.jpg";
    }
}
