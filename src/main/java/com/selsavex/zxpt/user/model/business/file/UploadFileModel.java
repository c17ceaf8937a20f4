/*
 * Plain holder of a single file path for an upload; the path starts as null.
 */
package com.selsavex.zxpt.user.model.business.file;

public class UploadFileModel {
    private String mFilePath;

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }
}
