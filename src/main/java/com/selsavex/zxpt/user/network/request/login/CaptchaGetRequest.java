/*
 * Asks the server to send a verification code to a phone number through a GET to
 * v2/send-mobile-code. The image captcha's text and id go along as parameters, all taken from
 * Intent extras in getParamsIntent. isShowSuccessToast returns true, which turns on the base
 * class's success toast.
 */
package com.selsavex.zxpt.user.network.request.login;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.model.json.login.CaptchaModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

import java.util.Map;

/**
 * 获取验证码的请求
 */

public class CaptchaGetRequest extends DialogRequest<CaptchaModel> {

    private String mCaptchaId;

    private String mCaptchaText;

    private String mPhoneNumber;

    @Override
    public void getParamsIntent(Intent intent) {
        mPhoneNumber = intent.getStringExtra("intent.extra.PHONE_NUMBER");
        mCaptchaId = intent.getStringExtra("intent.extra.CAPTCHA_IMG_ID");
        mCaptchaText = intent.getStringExtra("intent.extra.CAPTCHA_IMG_TEXT");
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean isShowSuccessToast() {
        return true;
    }

    @Override
    protected String getUrlPath() {
        return "v2/send-mobile-code";
    }

    @Override
    protected void getFilterParams(Map params) {
        params.put("mobileNum", mPhoneNumber);
        params.put("captcha", mCaptchaText);
        // A null or empty captcha id is sent as an empty string, so the captcha_id parameter is
        // always present.
        if(TextUtils.isEmpty(mCaptchaId)){
            mCaptchaId = "";
        }
        params.put("captcha_id", mCaptchaId);
    }

    /**
     * Both hooks are empty and do not call super, so the parent's handling at these points does
     * not run for this request.
     */
    @Override
    protected void onResponseModelBefore(CaptchaModel responseModel) {

    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {

    }
}
