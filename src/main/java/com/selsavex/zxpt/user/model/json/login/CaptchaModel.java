/*
 * Gson fills this from a captcha response: captcha_id goes into mId and captcha into
 * mImgBase64Data, both kept as the raw strings received. Nothing here decodes the image, and
 * clear() changes no field.
 */
package com.selsavex.zxpt.user.model.json.login;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class CaptchaModel implements BaseModel {
    @SerializedName(value = "captcha_id")
    private String mId;

    @SerializedName(value = "captcha")
    private String mImgBase64Data;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getImgBase64Data() {
        return mImgBase64Data;
    }

    public void setImgBase64Data(String imgBase64Data) {
        mImgBase64Data = imgBase64Data;
    }

    @Override
    public void clear() {

    }
}
