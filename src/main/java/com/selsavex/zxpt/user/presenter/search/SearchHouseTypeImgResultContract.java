/*
 * Declares the house-type result page: the presenter loads the list, confirms a house type or
 * opens the upload page, and the view can close.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface SearchHouseTypeImgResultContract {

    interface View extends MvpView {

        void finishPage();
    }

    interface Presenter extends MvpRequestPagePresenter {

        void navToHouseTypeImgUpload();

        void confirmHouseType();
    }
}
