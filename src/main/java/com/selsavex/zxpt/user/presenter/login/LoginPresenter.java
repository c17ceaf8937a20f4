/*
 * Checks the phone number and captcha codes from the login screen, sends the captcha, login,
 * profile and safeguard-bind requests, and reacts to their results. A successful login requests
 * the profile. The profile result then either sends a safeguard-bind request, if
 * setBindSafeguard(true) was called, or finishes the page; the bind result also finishes it. A
 * failed profile load or bind also finishes the page. Image captcha data, from either the image
 * request or the SMS captcha request, stores its id in mCaptchaImgId, and the next getCaptcha call
 * sends that id back with the typed code.
 */
package com.selsavex.zxpt.user.presenter.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selsavex.utils.StringUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.login.CaptchaModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

/**
 * Requests are told apart by their action number; 1 is captcha, 2 is login, 4 is safeguard bind,
 * 24 is the profile, 87 is image captcha.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * With this finish target, finishAndNav opens the main activity before closing. Any other
     * value of mFinishTargetType, including the default 0, only closes the page.
     */
    public static final int FINISH_TARGET_TYPE_SERVICE = 1;

    /**
     * When true, a successful profile load after login is followed by a safeguard-bind request
     * instead of closing the page at once.
     */
    private boolean mIsBindSafeguard;

    private int mFinishTargetType;

    /**
     * Id of the last image captcha received, set only when its image data is non-empty, and sent
     * with the next SMS captcha request. It stays null until then.
     */
    private String mCaptchaImgId;

    public void setBindSafeguard(boolean bindSafeguard) {
        mIsBindSafeguard = bindSafeguard;
    }

    public void setFinishTargetType(int finishTargetType) {
        this.mFinishTargetType = finishTargetType;
    }

    /**
     * The image code is checked only when the field is reported VISIBLE. With View.GONE, a valid
     * number and an empty code still send the request, with the empty code and the current
     * mCaptchaImgId.
     */
    @Override
    public void getCaptcha(String phoneNumberStr, String imgCaptcha, int visibility) {
        if (!StringUtils.isMobileNumber(phoneNumberStr)) {
            ToastUtils.show(R.string.toast_phone_number_illegal);
        } else if (TextUtils.isEmpty(imgCaptcha) && visibility == View.VISIBLE) {
            ToastUtils.show(R.string.toast_img_captcha_illegal);
        } else {
            Intent intent = RequestIntentFactory.getCaptcha(phoneNumberStr, mCaptchaImgId, imgCaptcha);
            sendRequest(intent);
        }
    }

    /**
     * The number is checked after trimming but sent as typed. The captcha is only checked for
     * being non-empty, with no format check.
     */
    @Override
    public void login(String phoneNumber, String captchaStr) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(R.string.toast_phone_number_illegal);
        } else if (!StringUtils.isMobileNumber(phoneNumber.trim())) {
            ToastUtils.show(R.string.toast_phone_number_illegal);
        } else if (TextUtils.isEmpty(captchaStr)) {
            ToastUtils.show(R.string.toast_captcha_illegal);
        } else {
            sendRequest(RequestIntentFactory.getLogin(phoneNumber, captchaStr));
        }
    }

    @Override
    public void getMobile() {
        // A stored mobile of 0 leaves the view untouched.
        if (AccountManager.getInstance().getAccountModel().getMobile() != 0) {
            String mobileStr = String.valueOf(AccountManager.getInstance().getAccountModel().getMobile());
            getMvpView().bindMobileView(mobileStr);
            // The selection index equals the string length, so it falls just after the last digit.
            // Example: "13800000000" has 11 characters and gets selection 11. A longer string is
            // bound but gets no selection.
            if (mobileStr.length() <= 11) {
                getMvpView().setMobileViewSelection(mobileStr.length());
            }
        }
    }

    @Override
    public void clickLicense() {
        NavUtils.get().navToWebViewActivity(UserApplication.getApplication(), "http://wap-event.vendor.example/user/agreement");
    }

    @Override
    public void getImgVerificationCode() {
        sendRequest(RequestIntentFactory.getImgVerificationCode());
    }

    private void bindSafeguard() {
        if (mIsBindSafeguard) {
            sendRequest(RequestIntentFactory.getSafeguardBind());
        } else {
            finishAndNav();
        }
    }

    private void finishAndNav() {
        // Only FINISH_TARGET_TYPE_SERVICE adds navigation, to the main activity with argument 1.
        // The page is finished in every case.
        switch (mFinishTargetType) {
            case FINISH_TARGET_TYPE_SERVICE:
                NavUtils.get().navToMainActivity(UserApplication.getApplication(), 1);
                break;
            default:
                break;
        }
        getMvpView().finishPage();
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);

        // Login success starts the chain: profile request, then either the bind request or finish,
        // then finish after the bind.
        if (request.getAction() == RequestActionKey.ACTION_LOGIN) {
            sendRequest(RequestIntentFactory.getMyProfile(true));
            LogManager.sendByCache("施工进度页面跳转登录");
        } else if (request.getAction() == RequestActionKey.ACTION_GET_MY_PROFILE) {
            // With the bind flag set, the page finishes once the bind request has answered.
            bindSafeguard();
        } else if (request.getAction() == RequestActionKey.ACTION_SAFEGUARD_BIND) {
            finishAndNav();
        } else if (request.getAction() == RequestActionKey.ACTION_CAPTCHA_GET) {
            // The countdown starts before the image data is looked at, so it runs even when the
            // response carries no image and the image view is dismissed.
            getMvpView().startCaptchaCountdown();
            bindImgVerificationCodeView(resultData);
        } else if (request.getAction() == RequestActionKey.ACTION_GET_IMG_VERIFICATION_CODE) {
            bindImgVerificationCodeView(resultData);
        }
    }

    private void bindImgVerificationCodeView(Object resultData) {
        CaptchaModel captchaModel = (CaptchaModel) resultData;
        // A null model or empty image data hides the image captcha view and keeps the previous
        // mCaptchaImgId.
        if (captchaModel == null || TextUtils.isEmpty(captchaModel.getImgBase64Data())) {
            getMvpView().dismissImgVerificationCodeView();
        } else {
            mCaptchaImgId = captchaModel.getId();
            // The JPG data-URL prefix is stripped so the view receives bare base64. A string
            // without that exact prefix passes through unchanged.
            getMvpView()
                    .bindImgVerificationCodeView(captchaModel.getImgBase64Data().replace("data:image/jpg;base64,", ""));
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);

        // A failed profile load or safeguard bind still closes the page, so login is never
        // blocked by it.
        if (request.getAction() == RequestActionKey.ACTION_GET_MY_PROFILE
                || request.getAction() == RequestActionKey.ACTION_SAFEGUARD_BIND) {
            finishAndNav();
        } else if (request.getAction() == RequestActionKey.ACTION_CAPTCHA_GET) {
            // A failed captcha request also starts the countdown. Login and image-captcha failures
            // get no handling here beyond the superclass call.
            getMvpView().startCaptchaCountdown();
        }

    }
}
