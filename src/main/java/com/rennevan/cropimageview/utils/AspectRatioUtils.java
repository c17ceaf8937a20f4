/*
 * Float helpers relating a rectangle's width, height and width-to-height ratio: a 400 by 300 Rect
 * gives 1.333, and calculateHeight(0, 400, 1.333f) returns about 300.
 */
package com.rennevan.cropimageview.utils;

import android.graphics.Rect;

public class AspectRatioUtils {

    public static float calculateAspectRatio(final Rect rect) {
        return rect.width() / (float) rect.height();
    }

    public static float calculateWidth(float top, float bottom, float targetAspectRatio) {
        return targetAspectRatio * (bottom - top);
    }

    public static float calculateHeight(float left, float right, float targetAspectRatio) {
        return (right - left) / targetAspectRatio;
    }

}
