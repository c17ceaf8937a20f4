/*
 * Posts the user's edited profile fields as JSON and copies the accepted changes into the locally
 * stored account. Fields are read in getParamsIntent, sent by getPostBody and read again in
 * onResponseModelBefore, so getParamsIntent must run first. The icon URL is taken from the server
 * response, while nickname, gender and region codes come from the values this request holds. The
 * chat user record is refreshed when the icon or nickname is set, and the account is saved once at
 * the end.
 */
package com.selsavex.zxpt.user.network.request.my;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.model.business.account.AccountModel;
import com.selsavex.zxpt.user.model.json.my.UserProfileModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class MyProfileUpdateReq extends DialogRequest<UserProfileModel> {
    private String mIconUrl;
    private String mNickname;
    private int mGender;
    private String mProvinceId;
    private String mCityId;
    private String mDistrictId;

    @Override
    public void getParamsIntent(Intent intent) {
        mIconUrl = intent.getStringExtra("intent.extra.ICON_URL");
        mNickname = intent.getStringExtra("intent.extra.NICKNAME");
        // 0 means no gender was given; onResponseModelBefore only applies values above 0.
        mGender = intent.getIntExtra("intent.extra.GENDER", 0);
        mProvinceId = intent.getStringExtra("intent.extra.PROVINCE_ID");
        mCityId = intent.getStringExtra("intent.extra.CITY_ID");
        mDistrictId = intent.getStringExtra("intent.extra.DISTRICT_ID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postFormBody = new PostJSONBody();
        postFormBody.put("user_protrait", mIconUrl);
        postFormBody.put("nick_name", mNickname);
        postFormBody.put("gender", mGender);
        // Only the district code is sent as the area; the province and city ids are applied
        // locally but not posted.
        postFormBody.put("area_code", mDistrictId);
        return postFormBody;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "personal-info/save";
    }

    @Override
    protected void onResponseModelBefore(UserProfileModel responseModel) {
        AccountModel accountModel = AccountManager.getInstance().getAccountModel();
        // A null or empty value leaves the stored field unchanged, so a partial update keeps the
        // rest of the account.
        if (!TextUtils.isEmpty(responseModel.getIconUrl())) {
            accountModel.setIconUrl(responseModel.getIconUrl());
            RongCloudManager.getInstance().refreshUser(accountModel.convert());
        }
        if (!TextUtils.isEmpty(mNickname)) {
            accountModel.setNickname(mNickname);
            RongCloudManager.getInstance().refreshUser(accountModel.convert());
        }
        if (mGender > 0) {
            accountModel.setGender(mGender);
        }
        if (!TextUtils.isEmpty(mProvinceId)) {
            accountModel.setProvinceCode(mProvinceId);
        }
        if (!TextUtils.isEmpty(mCityId)) {
            accountModel.setCityCode(mCityId);
        }
        if (!TextUtils.isEmpty(mDistrictId)) {
            accountModel.setDistrictCode(mDistrictId);
        }
        accountModel.setRegion(accountModel.getRegionFullStr());
        AccountManager.getInstance().save();
    }
}
