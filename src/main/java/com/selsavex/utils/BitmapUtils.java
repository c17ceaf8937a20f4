/*
 * Bitmap helpers for downsampled decoding, shrinking until a JPEG encoding fits a byte budget,
 * decoding Base64 text, and a cheap blur. getSampleSize is also used by ImageUtils on downloaded
 * bytes.
 */
package com.selsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

/**
 * 位图工具类
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static boolean isAvailable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * 按目标宽高取2的幂采样率解码, 宽高为0时不缩放
     */
    public static Bitmap decodeBitmapBySampleSizeFromFile(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options and allocates no pixels. The
        // second pass decodes with the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    static int getSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Keeps doubling while the next halving still meets both targets. For example,
            // 4000x3000 with a 1000x1000 target passes at 2000x1500 but fails at 1000x750 on
            // height, so the result is 2.
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * 缩小尺寸, 直到以JPEG质量100(FileUtils.writeBitmap所用的质量)写出时不超过maxBytes字节
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Stops once either side is 1 pixel, even if the encoding is still over budget.
        while (out.size() > maxBytes && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            // Per-side scale from the byte ratio. For example, a budget of a quarter of the
            // current size gives sqrt(0.25) * 0.9 = 0.45.
            double scale = Math.sqrt((double) maxBytes / out.size()) * 0.9;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return bitmap;
    }

    /**
     * Base64字符串(可带"data:image/...;base64,"前缀)转位图
     */
    public static Bitmap stringToBitmap(String str) {
        try {
            // Everything up to the first comma is dropped. With no comma, indexOf gives -1 and the
            // whole string is decoded. Null or malformed input returns null.
            byte[] bytes = Base64.decode(str.substring(str.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缩小到1/16, 由ImageView双线性放大显示, 得到模糊效果
     */
    public static void doBlur(Bitmap bitmap, ImageView imageView) {
        if (isAvailable(bitmap)) {
            // For example, 800x600 becomes 50x37. Math.max keeps sides shorter than 16px from
            // becoming 0. Nothing happens if the bitmap is unusable.
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true));
        }
    }
}
