/*
 * Declares the splash screen's view callbacks for default or activity images and closing, plus an
 * empty presenter contract.
 */
package com.selsavex.zxpt.user.presenter.splash;

import com.selsavex.zxpt.user.presenter.MvpView;

import java.io.File;

public interface SplashContract {
    interface View extends MvpView {

        void showDefaultImage();

        void showActivityView();

        void showActivityImage(File imgFile);

        void finishPage();
    }

    interface Presenter {

    }


}
