/*
 * Declares the login screen's view and presenter pair. LoginPresenter drives the View to show or
 * dismiss the image captcha, start the SMS countdown, fill in the stored mobile number and close
 * the page. The screen calls the Presenter for each user action.
 */
package com.selsavex.zxpt.user.presenter.login;

import com.selsavex.zxpt.user.presenter.MvpView;

public class LoginContract {

    public interface View extends MvpView {

        void bindImgVerificationCodeView(String imgDataUrl);

        void startCaptchaCountdown();

        void bindMobileView(String mobile);

        void finishPage();

        void dismissImgVerificationCodeView();

        void setMobileViewSelection(int selection);

    }


    public interface Presenter {

        /**
         * imgCaptchaVisibility is the android.view.View visibility of the image captcha field; the
         * image code is required only when it is VISIBLE.
         */
        void getCaptcha(String phoneNumberStr, String captcha, int imgCaptchaVisibility);

        void login(String phoneNumber, String captchaStr);

        void getMobile();

        void clickLicense();

        void getImgVerificationCode();
    }
}
