/*
 * Singleton front for image display. Callers hold an instance, while the work is done by
 * MyImageUtils' static methods. It keeps no state of its own.
 */
package com.selsavex.zxpt.user.utils;

import android.widget.ImageView;

import java.io.File;

/**
 * 图片显示的实例入口, 交给 {@link MyImageUtils}.
 */
public final class ImageUtils {

    private static final ImageUtils sInstance = new ImageUtils();

    private ImageUtils() {
    }

    public static ImageUtils getInstance() {
        return sInstance;
    }

    public void displayPic(File file, ImageView iv) {
        MyImageUtils.displayPic(file, iv);
    }

    public void displayDesignerIcon(String url, ImageView iv) {
        MyImageUtils.displayDesignerIcon(url, iv);
    }
}
