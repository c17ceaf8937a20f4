/*
 * Declares the house-type image search: the presenter searches by keyword and region and opens a
 * result page for a clicked community.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface SearchHouseTypeImgContract {

    interface View extends MvpView {

    }

    interface Presenter extends MvpRequestPagePresenter {

        void search(String keyword, String region);

        void clickItem(String communityName, String region, String searchPeople);
    }
}
