/*
 * Gson maps a user profile onto this bean: portrait address, nickname, a numeric gender, province,
 * city and district area codes as strings, and the mobile number as a long, each with a getter and
 * setter pair. clear() leaves all fields as they are.
 */
package com.selsavex.zxpt.user.model.json.my;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class UserProfileModel implements BaseModel {

    // 头像 Url
    @SerializedName(value = "user_protrait")
    private String mIconUrl;

    // 昵称
    @SerializedName(value = "nick_name")
    private String mNickname;

    // 性别
    @SerializedName(value = "gender")
    private int mGender;

    // 省份区域码
    @SerializedName(value = "province_code")
    private String mProvinceCode;

    // 市区域码
    @SerializedName(value = "city_code")
    private String mCityCode;

    // 区区域码
    @SerializedName(value = "district_code")
    private String mDistrictCode;

    // 手机号码
    @SerializedName(value = "mobile")
    private long mMobile;

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        this.mNickname = nickname;
    }

    /**
     * The gender arrives as a bare int and is returned unchanged; a missing key gives 0.
     */
    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public String getProvinceCode() {
        return mProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.mProvinceCode = provinceCode;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    public String getDistrictCode() {
        return mDistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        this.mDistrictCode = districtCode;
    }

    /**
     * The mobile value is read into a long, so the JSON value must be a number or a numeric
     * string; a missing key leaves 0.
     */
    public long getMobile() {
        return mMobile;
    }

    public void setMobile(long mobile) {
        this.mMobile = mobile;
    }

    @Override
    public void clear() {

    }
}
