/*
 * Writes a bitmap to a file as JPEG on a background thread and returns whatever
 * FileUtils.writeBitmap reports, typed as Object. setBitmap and setFilePath must both be called
 * before the loader runs, because loadInBackground reads both fields directly.
 */
package com.selsavex.zxpt.user.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.AsyncTaskLoader;

import com.selsavex.utils.FileUtils;

import java.io.File;

public class SaveImageFileLoader extends AsyncTaskLoader<Object> {
    private static final String TAG = "SaveImageFileLoader";

    private Bitmap mBitmap;
    private String mFilePath;

    public SaveImageFileLoader(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    @Override
    public Object loadInBackground() {
        return FileUtils.writeBitmap(mBitmap, new File(mFilePath), Bitmap.CompressFormat.JPEG);
    }
}
