/*
 * Carries the image address and H5 page address that Gson reads from the activity_img and
 * activity_url JSON keys; both stay null when a key is absent.
 */
package com.selsavex.zxpt.user.model.json.splash;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class SplashModel implements BaseModel {

    @SerializedName("activity_img")
    private String mImageUrl;

    @SerializedName("activity_url")
    private String mH5Url;

    public String getH5Url() {
        return mH5Url;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public void clear() {

    }
}
