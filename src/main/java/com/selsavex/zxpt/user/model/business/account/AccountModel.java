/*
 * Holds the logged-in account's details in mutable fields, filled from two sources.
 * fill(LoginModel) sets the identity fields and stamps the login time, while
 * fill(UserProfileModel) sets the profile fields and blanks the region text. The province, city
 * and district getters replace a null or empty code with "0" and store it. getShowName picks the
 * display name, and convert turns the account into an io.rong.imlib UserInfo. getRegionFullStr
 * reads its codes from the account that AccountManager holds rather than from this instance.
 */
package com.selsavex.zxpt.user.model.business.account;

import android.net.Uri;
import android.text.TextUtils;

import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.account.RegionManager;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.login.LoginModel;
import com.selsavex.zxpt.user.model.json.my.UserProfileModel;

import io.rong.imlib.model.UserInfo;

public class AccountModel implements BaseModel {
    private int mUserId;
    private int mGender;
    /**
     * Wall-clock milliseconds at the time fill(LoginModel) ran, not a value taken from the server.
     */
    private long mLoginDate;
    private long mMobile;
    private String mIconUrl;
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    private String mLoginName;
    private String mNickname;
    private String mRegion;
    private String mQijiaUserId;
    private String mRongCloudUserId;

    public String getRongCloudUserId() {
        return mRongCloudUserId;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        mRongCloudUserId = rongCloudUserId;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public long getLoginDate() {
        return mLoginDate;
    }

    public void setLoginDate(long loginDate) {
        mLoginDate = loginDate;
    }

    public String getLoginName() {
        return mLoginName;
    }

    public void setLoginName(String loginName) {
        mLoginName = loginName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    /**
     * A null or empty code becomes "0" and is written back, so this getter never returns an empty
     * value, although the setter can still store null. The city and district getters follow the
     * same rule.
     */
    public String getProvinceCode() {
        if(TextUtils.isEmpty(mProvinceCode)){
            mProvinceCode = "0";
        }
        return mProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        mProvinceCode = provinceCode;
    }

    public String getCityCode() {
        if(TextUtils.isEmpty(mCityCode)){
            mCityCode = "0";
        }
        return mCityCode;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public String getDistrictCode() {
        if(TextUtils.isEmpty(mDistrictCode)){
            mDistrictCode = "0";
        }
        return mDistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        mDistrictCode = districtCode;
    }

    public long getMobile() {
        return mMobile;
    }

    public void setMobile(long mobile) {
        mMobile = mobile;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getQijiaUserId() {
        return mQijiaUserId;
    }

    public void setQijiaUserId(String qijiaUserId) {
        mQijiaUserId = qijiaUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * Prefers a non-empty nickname; the login-name fallback can itself be null.
     */
    public String getShowName(){
        return !TextUtils.isEmpty(mNickname) ? mNickname : mLoginName;
    }

    /**
     * Uses AccountManager's current account instead of this object's fields, so on any other
     * instance the result reflects the global account. Missing codes arrive here as "0".
     */
    public String getRegionFullStr(){
        String pId = AccountManager.getInstance().getAccountModel().getProvinceCode();
        String cId = AccountManager.getInstance().getAccountModel().getCityCode();
        String dId = AccountManager.getInstance().getAccountModel().getDistrictCode();
        return RegionManager.getInstance().getWholeRegion(pId, cId, dId);
    }

    @Override
    public void clear() {

    }

    /**
     * Copies only the profile fields and leaves the user id, login name and RongCloud id
     * untouched; profileModel must be non-null or the first call throws.
     */
    public void fill(UserProfileModel profileModel){
        setIconUrl(profileModel.getIconUrl());
        setNickname(profileModel.getNickname());
        setGender(profileModel.getGender());
        setProvinceCode(profileModel.getProvinceCode());
        setCityCode(profileModel.getCityCode());
        setDistrictCode(profileModel.getDistrictCode());
        setMobile(profileModel.getMobile());
        // Discards any region text stored earlier; the full region is built from the codes by
        // getRegionFullStr instead.
        setRegion("");
    }

    /**
     * Sets only the identity fields, and the login date is the current time when this call runs.
     */
    public void fill(LoginModel loginModel){
        setUserId(loginModel.getUserId());
        setQijiaUserId(loginModel.getQijiaUserId());
        setLoginName(loginModel.getLoginName());
        setLoginDate(System.currentTimeMillis());
        setRongCloudUserId(loginModel.getRongCloudUserId());
    }

    /**
     * A null or empty icon URL gives a null Uri rather than parsing an empty string. The id passed
     * on is the RongCloud user id, not mUserId.
     */
    public UserInfo convert() {
        Uri iconUri = null;
        if (!TextUtils.isEmpty(getIconUrl())) {
            iconUri = Uri.parse(getIconUrl());
        }
        return new UserInfo(getRongCloudUserId(), getShowName(), iconUri);
    }


}
