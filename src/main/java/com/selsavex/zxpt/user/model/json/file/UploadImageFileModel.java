/*
 * Holds an image upload result parsed by Gson: the file id, original file name and file URL, all
 * read-only after parsing.
 */
package com.selsavex.zxpt.user.model.json.file;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * 通用解析模型
 * 解析图片获取的URL等信息
 */
public class UploadImageFileModel implements BaseModel {
    @SerializedName("file_id")
    private String mFileId;
    /**
     * Gson fills this field only when the JSON key is spelled exactly as in the annotation.
     */
    @SerializedName("orginal_name")
    private String mOriginalName;
    @SerializedName("file_url")
    private String mUrl;

    public String getFileId() {
        return mFileId;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void clear() {

    }
}
