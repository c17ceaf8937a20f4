/*
 * Null-checks a Bitmap and recycles it only if it is not already recycled, so repeated
 * recycleBitmap calls do nothing after the first.
 */
package com.rennevan.cropimageview.utils;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {

    }

    public static boolean isAvailableBitmap(Bitmap b) {
        return (b != null && !b.isRecycled());
    }

    public static void recycleBitmap(Bitmap b) {
        if (isAvailableBitmap(b)) {
            b.recycle();
        }
    }
}
