/*
 * Decodes an image file on a background thread, sampled down toward the screen's width and height,
 * and returns the bitmap to the loader's callbacks typed as a plain Object.
 */
package com.selsavex.zxpt.user.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.selsavex.utils.BitmapUtils;
import com.selsavex.utils.DeviceUtils;

/**
 * 按屏幕尺寸异步加载Bitmap
 */
public class LoadBitmapFileLoader extends AsyncTaskLoader<Object> {

    private String mSourcePath;

    public LoadBitmapFileLoader(Context context, String sourcePath) {
        super(context);
        mSourcePath = sourcePath;
    }

    @Override
    public Object loadInBackground() {
        int w = DeviceUtils.getScreenWH().x;
        int h = DeviceUtils.getScreenWH().y;
        return BitmapUtils.decodeBitmapBySampleSizeFromFile(mSourcePath, w, h);
    }
}
