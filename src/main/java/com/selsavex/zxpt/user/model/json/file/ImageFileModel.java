/*
 * Jackson-bound model for an image file: its id, original name and URL, each read from the JSON
 * key given on its field.
 */
package com.selsavex.zxpt.user.model.json.file;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

public class ImageFileModel implements BaseModel{
    @JsonProperty("file_id")
    private String mFileId;
    /**
     * The JSON key is spelled "orginal_name"; the field name does not change which key Jackson
     * matches.
     */
    @JsonProperty("orginal_name")
    private String mOriginalName;
    @JsonProperty("file_url")
    private String mUrl;

    public String getFileId() {
        return mFileId;
    }

    public void setFileId(String fileId) {
        mFileId = fileId;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setOriginalName(String originalName) {
        mOriginalName = originalName;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Empty, so clear leaves every field as it is.
     */
    @Override
    public void clear() {

    }
}
