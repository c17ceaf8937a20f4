/*
 * Gson maps a login response onto this bean: login name, authorization code, access token, session
 * id, Rong Cloud token and ids, a Qijia user id, a numeric user id and a nested
 * SafeguardDetailsModel under insurance. isBindSafeguard() and clear() both go through
 * getSafeguardDetailsModel() and check it for null first, because the insurance object can be
 * absent from the response.
 */
package com.selsavex.zxpt.user.model.json.login;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.safeguard.SafeguardDetailsModel;

public class LoginModel implements BaseModel {

    @SerializedName(value = "login_name")
    private String mLoginName;

    @SerializedName(value = "authorization_code")
    private String mAuthCode;

    @SerializedName(value = "access_token")
    private String mAccessToken;

    @SerializedName(value = "qopen_sessionid")
    private String mSessionId;

    /**
     * Reads mRongCloudUserId, which is declared further down; Java member access does not depend
     * on declaration order.
     */
    public String getRongCloudUserId() {
        return mRongCloudUserId;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        mRongCloudUserId = rongCloudUserId;
    }

    //rong_cloud_token
    @SerializedName(value = "rong_cloud_token")
    private String mRongToken;

    //qiJia_user_id
    @SerializedName(value = "qiJia_user_id")
    private String mQijiaUserId;

    @SerializedName(value = "rong_user_id")
    private String mRongCloudUserId;

    @SerializedName(value = "steward_rong_user_id")
    private String mStewardId;

    /**
     * user_id is an int, so a missing key leaves mUserId at 0 rather than null.
     */
    @SerializedName(value = "user_id")
    private int mUserId;

    @SerializedName(value = "insurance")
    private SafeguardDetailsModel mSafeguardDetailsModel;

    public String getAuthCode() {
        return mAuthCode;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public String getLoginName() {
        return mLoginName;
    }

    public void setLoginName(String loginName) {
        mLoginName = loginName;
    }

    public String getStewardId() {
        return mStewardId;
    }

    public void setStewardId(String mStewardId) {
        this.mStewardId = mStewardId;
    }

    public String getRongToken() {
        return mRongToken;
    }

    public void setRongToken(String mRongToken) {
        this.mRongToken = mRongToken;
    }

    public String getQijiaUserId() {
        return mQijiaUserId;
    }

    public void setQijiaUserId(String qijiaUserId) {
        mQijiaUserId = qijiaUserId;
    }

    /**
     * Returns false when insurance was absent and otherwise whatever the nested model's isBind()
     * reports; the null check comes first, so isBind() is never called on null.
     */
    public boolean isBindSafeguard() {
        return getSafeguardDetailsModel() != null && getSafeguardDetailsModel().isBind();
    }

    public SafeguardDetailsModel getSafeguardDetailsModel() {
        return mSafeguardDetailsModel;
    }

    public void setSafeguardDetailsModel(SafeguardDetailsModel safeguardDetailsModel) {
        mSafeguardDetailsModel = safeguardDetailsModel;
    }

    @Override
    public void clear() {
        // Only the nested safeguard model is cleared; tokens, ids and the login name keep their
        // values after clear().
        if (getSafeguardDetailsModel() != null) {
            getSafeguardDetailsModel().clear();
        }
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }
}
