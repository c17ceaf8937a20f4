/*
 * Holds the safeguard details that Gson fills from the insurance_num, end_date and bind_status
 * JSON keys; clear() does nothing.
 */
package com.selsavex.zxpt.user.model.json.safeguard;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class SafeguardDetailsModel implements BaseModel {

    @SerializedName("insurance_num")
    private String mCode;

    @SerializedName("end_date")
    private long mExpiryDate;

    @SerializedName("bind_status")
    private int mIsBind;

    @Override
    public void clear() {
    }

    /**
     * True only when bind_status is exactly 1. A missing key leaves 0, which gives false, as does
     * any other value.
     */
    public boolean isBind() {
        return getIsBind() == 1;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public long getExpiryDate() {
        return mExpiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        mExpiryDate = expiryDate;
    }

    public int getIsBind() {
        return mIsBind;
    }

    public void setIsBind(int isBind) {
        mIsBind = isBind;
    }
}
