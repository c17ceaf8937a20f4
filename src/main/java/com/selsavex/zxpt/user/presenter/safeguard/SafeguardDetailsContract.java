/*
 * Declares the safeguard details screen: the view switches between bound and unbound layouts and
 * shows dialogs, while the presenter handles clicks, bind status and the one-time created notice.
 */
package com.selsavex.zxpt.user.presenter.safeguard;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface SafeguardDetailsContract {

    /**
     * Callbacks the presenter drives; showBindView receives the expiry date given to
     * getBindStatus.
     */
    interface View extends MvpView {

        void showSafeguardCreatedDialog();

        void showConfirmDialog();

        void showUnbindView();

        void showBindView(long expiryDate);
    }

    interface Presenter extends MvpRequestPagePresenter {

        void navToDecorateSecurity();

        /**
         * 点击连接后台服务团队
         * */
        void clickConnectRobot();

        /**
         * 点击连接拨打平台电话
         * */
        void callPhone();

        /**
         * 点击绑定管家按钮
         * */
        void clickBindView();

        /**
         * 获取绑定状态
         * */
        void getBindStatus(long expiryDate);

        /**
         * 判断有没有弹过领取管家的提示
         * */
        void checkIsGetSafeguard();

        /**
         * 记录领取管家操作
         * */
        void logSafeguard();
    }
}
