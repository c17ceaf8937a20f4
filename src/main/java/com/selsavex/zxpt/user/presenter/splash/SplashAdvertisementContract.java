/*
 * Links the splash ad page, which shows an image and closes itself, to a presenter that checks,
 * skips or opens the web page.
 */
package com.selsavex.zxpt.user.presenter.splash;

import com.selsavex.zxpt.user.presenter.MvpView;

import java.io.File;

public interface SplashAdvertisementContract {

    interface View extends MvpView {

        void showActivityImage(File imageFile);

        void finishPage();
    }

    interface Presenter {

        void check();

        void skipOver();

        void navToH5();
    }


}
