/*
 * Holds the version code and name, the notes, the download URL and the size. Only getters exist
 * and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.settings;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

/**
 * Latest release from the update service; Serializable so it can be handed to the dialog and the
 * download service.
 */
public class UpgradeModel implements BaseModel, Serializable {
    @SerializedName("version_code")
    private int mVersionCode;

    @SerializedName("version_name")
    private String mVersionName;

    //更新说明, html
    @SerializedName("content")
    private String mContent;

    @SerializedName("download_url")
    private String mDownloadUrl;

    //apk 字节数
    @SerializedName("total_size")
    private long mTotalSize;

    /**
     * An int, so it can be compared numerically with an installed version code; an absent key
     * gives 0.
     */
    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public String getContent() {
        return mContent;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * A long, so sizes above Integer.MAX_VALUE bytes still fit. It is 0 when the key is absent.
     */
    public long getTotalSize() {
        return mTotalSize;
    }

    @Override
    public void clear() {

    }
}
