/*
 * Groups the two interfaces for the home requirements page: a view that can be told to refresh,
 * and a page presenter that also reports login state.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class HomeRequirementsContract {
    public interface View extends MvpView {
        void onRefresh();
    }

    public interface Presenter extends MvpRequestPagePresenter {
        boolean isLogin();
    }
}
