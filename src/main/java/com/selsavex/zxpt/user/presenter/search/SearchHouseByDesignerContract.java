/*
 * Declares the designer house search page: the presenter loads the page and submits a search, and
 * the view shows a dialog afterwards.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface SearchHouseByDesignerContract {

    interface View extends MvpView {

        void showSearchHouseByDesignerDialog();
    }

    interface Presenter extends MvpRequestPagePresenter {

        void search(String city, String community, String designerType, String designerId);
    }
}
