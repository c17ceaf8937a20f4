/*
 * Reads the current window size in pixels from the default display. It gets the window service
 * from the application context held by ContextHolder, so no Activity has to be passed in.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * 屏幕相关
 */
public final class ScreenUtils {

    private ScreenUtils() {}

    /**
     * 窗口宽高，x为宽，y为高
     */
    public static Point getWindowWH() {
        Point point = new Point();
        WindowManager wm = (WindowManager) ContextHolder.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point;
    }
}
