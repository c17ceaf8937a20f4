/*
 * Thin wrappers over ImageUtils.display that load an image from a drawable id, URL or File into an
 * ImageView. Each wrapper chooses its own fallback drawable but passes the same fixed remaining
 * arguments. Two blocking helpers use MediaMetadataRetriever to grab a Bitmap from a remote or
 * local video.
 */
package com.selsavex.zxpt.user.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.selsavex.utils.ImageUtils;
import com.selsavex.zxpt.user.R;

import java.io.File;
import java.util.HashMap;

import lombok.SneakyThrows;

/**
 * 与图片加载相关的工具类
 */

public final class MyImageUtils {

    private MyImageUtils() {
    }

    /**
     * Here defaultPic is the image shown, not the placeholder; the fallback is
     * default_designer_icon.
     */
    public static void display(@DrawableRes int defaultPic, ImageView iv) {
        ImageUtils.display(defaultPic,
                iv, R.drawable.default_designer_icon, null, true, 0, 0, false, false);
    }

    public static void displayDesignerIcon(String url, ImageView iv) {
        ImageUtils.display(url,
                iv, R.drawable.default_designer_icon, null, true, 0, 0, false, false);
    }

    public static void displayUserIcon(String url, ImageView iv) {
        ImageUtils.display(url,
                iv, R.drawable.default_user_icon, null, true, 0, 0, false, false);
    }

    public static void displayPolicyIntroIcon(String url, ImageView iv) {
        ImageUtils.display(url,
                iv, R.drawable.pingan_bg, null, true, 0, 0, false, false);
    }

    public static void displayPic(String url, ImageView iv, @DrawableRes int defResId) {
        ImageUtils.display(url,
                iv, defResId, null, true, 0, 0, false, false);
    }

    public static void displayPic(String url, ImageView iv) {
        ImageUtils.display(url,
                iv, R.drawable.default_img, null, true, 0, 0, false, false);
    }

    public static void displayPic(File file, ImageView iv) {
        ImageUtils.display(file,
                iv, R.drawable.default_img, null, true, 0, 0, false, false);
    }

    /**
     * 获取网络视频截图
     * 必须在子线程中进行
     */
    @SneakyThrows
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns null when the URL is rejected with IllegalArgumentException, and the retriever
        // is released in finally on every path so its native resources are freed even if
        // getFrameAtTime fails.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // The empty map sends no extra request headers with the video request.
            retriever.setDataSource(videoUrl, new HashMap());
            // The time is in microseconds, so 0 asks for a frame at the very start of the video.
            bitmap = retriever.getFrameAtTime(0);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }

    /**
     * 获取本地视频的缩略图
     * 必须在子线程中进行
     */
    @SneakyThrows
    public static Bitmap getLocalVideoBitmap(String localPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(localPath);
            // With no time argument the retriever may return any representative frame, not
            // necessarily the first.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }

}
