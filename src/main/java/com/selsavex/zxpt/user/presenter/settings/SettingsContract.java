/*
 * Defines how the settings screen and its presenter talk. The view only renders results: version
 * text, login or logout state, the upgrade dialogs and a failure toast. The presenter handles
 * upgrade checks, login status, navigation, downloading and installing the upgrade APK, and
 * submitting text with image paths.
 */
package com.selsavex.zxpt.user.presenter.settings;

import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.List;

public interface SettingsContract {

    interface View extends MvpView {

        void showVersion(String version);

        void showLoginView();

        void showLogoutView();

        void showCheckUpgradeFailedToast();

        void showUpgradeInstallDialog(UpgradeModel upgradeModel);

        void showUpgradeDownloadingDialog(UpgradeModel upgradeModel);

        void showUpgradeNewestDialog();

    }

    interface Presenter {

        void checkUpgrade();

        void getVersion();

        void getLoginStatus();

        void navToMyProfile();

        void logout();

        void login();

        void downloadUpgradeApk(UpgradeModel upgradeModel);

        void installUpgradeApk();

        void submit(String content, List<String> imageFilePathList);
    }

}
