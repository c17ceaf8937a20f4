/*
 * File helpers: closing without errors, deriving a file name from a URL, reading free space, and
 * appending timestamped lines to a per-day log file on external storage. writeExceptionToFile
 * renders a stack trace as text and passes it to writeLogToFile, which uses close to release its
 * writer in all cases.
 */
package com.cyvirel.quick.base_library.utils.java;

import android.os.Environment;
import android.os.StatFs;

import com.cyvirel.quick.base_library.utils.config.DirEnum;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件相关
 */
public final class FileUtils {

    private FileUtils() {}

    /**
     * Accepts null and swallows IOException, so it can sit in a finally block without hiding the
     * outcome of the earlier steps.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 取url最后一段并解码作为文件名
     */
    public static String decodeFileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }

    /**
     * 路径所在存储的可用空间(MB)
     */
    public static int freeSpaceOnStoreage(String path) {
        // Integer division by 1048576 truncates, so 1.9 MB free is reported as 1.
        return (int) (new StatFs(path).getAvailableBytes() / (1024 * 1024));
    }

    public static void writeExceptionToFile(Exception e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        writeLogToFile(sw.toString());
    }

    /**
     * 追加一条带时间的日志到外部存储的日志目录，存储不可写时忽略
     */
    public static void writeLogToFile(String log) {
        // Returns silently unless external storage is mounted for reading and writing.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        Date now = new Date();
        File dir = new File(Environment.getExternalStorageDirectory(), DirEnum.EXTERNAL_SD_LOG.getPath());
        // If the directory is missing and cannot be created, the log line is dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        FileWriter writer = null;
        try {
            // There is one file per day, named yyyy-MM-dd.log, opened in append mode so earlier
            // lines stay. The same Date supplies both the file name and the line time, so a line
            // written just before midnight stays in that day's file.
            writer = new FileWriter(new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now) + ".log"), true);
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now) + " " + log + "\n");
        } catch (IOException ignored) {
        } finally {
            close(writer);
        }
    }
}
