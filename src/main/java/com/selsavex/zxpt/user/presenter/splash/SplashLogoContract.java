/*
 * Links the logo splash view, which shows a default image and finishes, to a presenter with no
 * methods.
 */
package com.selsavex.zxpt.user.presenter.splash;

import com.selsavex.zxpt.user.presenter.MvpView;

public interface SplashLogoContract {


    interface View extends MvpView {

        void showDefaultImage();

        void finishView();
    }


    interface Presenter {

    }

}
