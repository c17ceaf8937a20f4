/*
 * Defines the home page's view and presenter pair. The View shows the house type as unmatched,
 * matching or finished. It also shows the info-space list, designers, requirement progress, the
 * discovery and quotation red dots, the city and the upgrade dialogs. The Presenter extends the
 * request-page presenter and handles house-type actions, upgrade checks, designer applications and
 * navigation.
 */
package com.selsavex.zxpt.user.presenter.main;

import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.model.json.homepage.HomepageInfoSpaceModel;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.ArrayList;
import java.util.List;

public interface HomePageContract {

    interface View extends MvpView {

        /**
         * HomePagePresenter passes the homepage response's max and own counts straight through.
         */
        void initRequirementProgressBar(int maxCount, int myCount);

        /**
         * 展示我家房型的匹配中状态
         *
         * @param houseInfoMode mode
         */
        void showMatchView(HouseInfoMode houseInfoMode);

        /**
         * 展示没有房型的空状态
         */
        void showUnMatchView();

        /**
         * 隐藏信息空间
         */
        void hideInfoSpaceView();

        /**
         * 展示信息空间
         *
         * @param infoSpaceModels
         */
        void showInfoSpaceView(List<HomepageInfoSpaceModel> infoSpaceModels);

        /**
         * Shown for house state 2.
         */
        void showMatchFinished(HouseInfoMode houseInfoMode);

        /**
         * Shown when the house type is tapped while its state is 1.
         */
        void showMatchDialog();

        /**
         * Receives the designer list from the last homepage response.
         */
        void showDesignerView(ArrayList<DesignerRongCloudModel> designerList);

        /**
         * Paired with hideDiscoverRed; each check calls exactly one of them, based on
         * PREF_DISCOVER_RED_CHECK.
         */
        void showDiscoverRed();

        void hideDiscoverRed();

        /**
         * Shown while PREF_FIRST_HOME_PAGE is true. The presenter clears that flag right after, so
         * it appears once.
         */
        void showFirstHomepageDialog();

        void showQuotationRed();

        void hideQuotationRed();

        /**
         * location is the city name from LocationManager.
         */
        void showLocationView(String location);

        /**
         * 自动检查更新，展示更新按钮
         */
        void showUpgradeDownloadingDialog(UpgradeModel upgradeModel);


        /**
         * 自动检查更新，展示检查更新按钮
         */
        void showUpgradeInstallDialog(UpgradeModel upgradeModel);

    }

    interface Presenter extends MvpRequestPagePresenter {

        /**
         * 重新选择房型
         */
        void resetHouseType();

        /**
         * Acts on the current house state: 0 opens house search, 1 shows the matching dialog, 2
         * opens the house picture. Any other state does nothing.
         */
        void setHouseType();

        /**
         * 获取自动检查更新
         */
        void loadAutoCheckUpgrade();

        /**
         * 申请设计师
         *
         * @param msg 申请信息
         */
        void sendApplyDialog(String msg);

        /**
         * 跳转到装修报价页面
         */
        void navToDecorationOffer();

        /**
         * 导航到信息空间
         */
        void navToInfoSpaceMap();

        /**
         * Shows or hides the quotation red dot according to PREF_QUOTATION_RED_CHECK.
         */
        void checkQuotation();

        /**
         * 显示定位信息
         */
        void bindLocationView();

        /**
         * 安装自动检查更新的安装包
         */
        void installUpgradeApk();

        /**
         * 下载自动检查更新安装包
         */
        void downloadUpgradeApk(UpgradeModel upgradeModel);

        /**
         * 检查发现红点
         */
        void checkDiscovery();

        /**
         * 导航去贷款页面
         */
        void navToLoan();
    }

}
