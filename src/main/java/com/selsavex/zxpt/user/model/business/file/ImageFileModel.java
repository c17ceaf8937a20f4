/*
 * Holds one image or video entry: a file path plus optional drawable ids that mark the entry as an
 * example tile or as an add tile.
 */
package com.selsavex.zxpt.user.model.business.file;

import android.support.annotation.DrawableRes;

public class ImageFileModel implements FileModel {
    private String mFilePath;
    private int mExampleResId;
    private int mAddResId;
    private boolean mIsVideo;

    public boolean isVideo() {
        return mIsVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.mIsVideo = isVideo;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    /**
     * Zero, the default, means no drawable, so a fresh instance is neither example nor add;
     * setExampleResId with any positive id makes this true.
     */
    public boolean isExample() {
        return getExampleResId() > 0;
    }

    public boolean isAdd() {
        return getAddResId() > 0;
    }

    public int getExampleResId() {
        return mExampleResId;
    }

    public void setExampleResId(@DrawableRes int mExampleResId) {
        this.mExampleResId = mExampleResId;
    }

    public int getAddResId() {
        return mAddResId;
    }

    public void setAddResId(@DrawableRes int mAddResId) {
        this.mAddResId = mAddResId;
    }
}
