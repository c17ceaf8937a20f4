/*
 * Contract for the home container, whose presenter picks which fragment the view shows: a login
 * hint, an existing-project page, a construction page or an apply page. Presenter is
 * package-private.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class NewHomeContainerContract {

    interface Presenter extends MvpRequestPagePresenter {
        void reqCustomerType();
    }

    public interface View extends MvpView {
        void showLoginHintPage(BaseFragment fragment);

        void showOldUserProjectInfoPage(BaseFragment fragment);

        void showConstructionPage(BaseFragment fragment);

        void showApply4FreeDesignPage(BaseFragment fragment);

        void setRefresh(boolean isRefresh);
    }
}
