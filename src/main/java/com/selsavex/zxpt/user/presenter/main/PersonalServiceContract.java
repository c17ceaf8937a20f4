/*
 * Contract between the personal service page and its presenter.
 */
package com.selsavex.zxpt.user.presenter.main;

import com.selsavex.zxpt.user.model.json.personal_service.PersonalServiceModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

/**
 * 专属服务页: 活动入口与服务评价入口, 登录后才加载.
 */
public interface PersonalServiceContract {

    /**
     * The view has one entry point, and passing null to it hides the entries.
     */
    interface View extends MvpView {

        /**
         * null 表示未登录, 隐藏活动与评价入口
         */
        void showPersonalService(PersonalServiceModel model);
    }

    /**
     * Adds nothing beyond the shared request-page presenter methods.
     */
    interface Presenter extends MvpRequestPagePresenter {
    }
}
