/*
 * Drives the settings screen by sending network requests and reacting to their results and to
 * shared-preference changes. start registers this presenter as a preference listener and builds
 * the image uploader, so start must run before other calls; end removes the listener and
 * unregisters the upgrade manager. A logout success hands off to the session manager. A manual
 * upgrade check success passes the model to the upgrade manager, which reports back through the
 * three dialog callbacks at the bottom, while a failed check shows a toast. Every success result
 * is also passed on to the image uploader.
 */
package com.selsavex.zxpt.user.presenter.settings;

import android.content.SharedPreferences;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.manager.upgrade.UpgradeManager;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.library.quick.utils.FileProviderUtils;

import java.util.List;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter,
        SharedPreferences.OnSharedPreferenceChangeListener, UpgradeManager.OnManualCheckListener {

    /**
     * Created in start and used by submit and by every request success, so both need start to have
     * run first.
     */
    private ImageFileUploader mImageFileUploader;

    @Override
    public void start() {
        super.start();
        // Lets onSharedPreferenceChanged refresh the login view when the login flag changes
        // anywhere; end removes this registration.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        // The uploader shares this presenter's network presenter and main handler.
        mImageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageFileUploader.setOnUploadFileListener(new ImageFileUploader.OnUploadFileListener() {
            @Override
            public void onUploadFileCompressStart() {

            }

            @Override
            public void onUploadFile(List<String> fileIdList) {
                // Only logs how many file ids came back; the ids go nowhere else.
                LogUtils.e("fileIdList" + fileIdList.size());
            }

            @Override
            public void onUploadFileCompressEnd() {

            }
        });
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        // checkManual receives this presenter as its listener, and the manager is unregistered
        // here when the screen ends.
        UpgradeManager.getInstance().unregister();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Other keys are ignored; a change to the login flag re-reads it and switches the view
        // between the login and logout states.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            getLoginStatus();
        }
    }

    @Override
    public void getVersion() {
        String version = ResourceUtils.getString(R.string.setting_version_name, "1.6.26");
        getMvpView().showVersion(version);
    }

    @Override
    public void getLoginStatus() {
        // Reads the stored login flag rather than asking the server, so the view reflects the last
        // value written to preferences.
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if (isLogin) {
            getMvpView().showLoginView();
        } else {
            getMvpView().showLogoutView();
        }
    }

    @Override
    public void logout() {
        // Only sends the request; the local session is ended in onRequestResultSuccess once the
        // server answers.
        sendRequest(RequestIntentFactory.getLogout());
    }

    @Override
    public void login() {
        NavUtils.get().navToLogin(UserApplication.getApplication());
    }

    @Override
    public void checkUpgrade() {
        // The answer arrives in onRequestResultSuccess or onRequestResultFailed under
        // ACTION_MANUAL_CHECK_UPGRADE.
        sendRequest(RequestIntentFactory.getManualCheckUpgrade());
    }

    @Override
    public void navToMyProfile() {
        NavUtils.get().navToMyProfile(UserApplication.getApplication());
    }

    @Override
    public void installUpgradeApk() {
        // Installs from the fixed upgrade file location given by MyFileUtils, so that file must
        // already have been downloaded.
        FileProviderUtils.installAPK(UserApplication.getApplication(),
                MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
    }

    @Override
    public void downloadUpgradeApk(UpgradeModel upgradeModel) {
        // Opens the download screen for the model instead of downloading here.
        NavUtils.get().navToUpgradeDownload(getContext(), upgradeModel, false);
    }

    @Override
    public void submit(String content, List<String> imageFilePathList) {
        // The text content is not used; only the image paths are queued and uploaded.
        mImageFileUploader.addUploadFile(imageFilePathList);
        mImageFileUploader.upload();
    }

    /**
     * 请求网络成功回调
     */
    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        // Base handling runs first, then the action decides what else happens.
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_LOGOUT) {
            SessionManager.getInstance().logout();
        } else if (request.getAction() == RequestActionKey.ACTION_MANUAL_CHECK_UPGRADE) {
            // The model is cast to UpgradeModel, and the manager answers through this presenter's
            // listener methods below.
            UpgradeManager.getInstance().checkManual((UpgradeModel) model, this);
        }

        // Every success, whatever its action, also reaches the uploader.
        mImageFileUploader.onRequestResultSuccess(request, model);
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure failedReason) {
        super.onRequestResultFailed(request, failedReason);
        // Only failed manual upgrade checks are shown, and only while a view is attached.
        if (request.getAction() == RequestActionKey.ACTION_MANUAL_CHECK_UPGRADE && getMvpView() != null) {
            getMvpView().showCheckUpgradeFailedToast();
        }
    }

    @Override
    public void showManualInstallDialog(UpgradeModel upgradeModel) {
        if (getMvpView() != null) {
            getMvpView().showUpgradeInstallDialog(upgradeModel);
        }
    }

    @Override
    public void showManualDownloadingDialog(UpgradeModel upgradeModel) {
        if (getMvpView() != null) {
            getMvpView().showUpgradeDownloadingDialog(upgradeModel);
        }
    }

    @Override
    public void showNewestDialog() {
        if (getMvpView() != null) {
            getMvpView().showUpgradeNewestDialog();
        }
    }
}
