/*
 * Holds a photo parsed by Gson, with two possible URL fields, a share flag and a local selection
 * flag used through Selectable. getUrl chooses between the two URL fields, but getId always
 * returns the "url" field.
 */
package com.selsavex.zxpt.user.model.json.file;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;

import java.io.Serializable;

public class PhotoModel implements BaseModel, Selectable, Serializable {

    private String photo_url;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("share_flag")
    private int mShareFlag;

    private boolean mIsSelected;

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getShareFlag() {
        return mShareFlag;
    }

    /**
     * Returns photo_url when it is non-empty; otherwise returns the "url" field, which may be
     * null.
     */
    public String getUrl() {

        if (!TextUtils.isEmpty(photo_url)) {
            return photo_url;
        } else {
            return mUrl;
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Writes the same flag as setSelect, so either method can be used.
     */
    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public void setSelect(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public String getId() {
        return mUrl;
    }

    /**
     * True only when share_flag is 0, so a value of 1 or any other number gives false.
     */
    public boolean isShareFlag() {
        return (mShareFlag == 0);
    }
}
