/*
 * Decides which splash screen to show and when to close it. check reads the stored H5 address and
 * the splash image file. When both are present, the activity image is shown for 3000 ms; otherwise
 * the default image is shown for 1500 ms. Each branch posts a delayed message to the base class's
 * main handler, and handleMainMessage closes the page when that message arrives, logging only in
 * the activity case.
 */
package com.selsavex.zxpt.user.presenter.splash;

import android.os.Message;
import android.text.TextUtils;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.ApiLogUtils;
import com.selsavex.zxpt.user.utils.FileUtils;

import java.io.File;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final long DELAY_TIME = 1500;
    private static final long DELAY_ACTIVITY_TIME = 3000;
    private static final int MSG_WHAT_FINISH = 1;
    private static final int MSG_WHAT_ACTIVITY_FINISH = 2;

    private File getSplashImageFile() {
        return new File(FileUtils.getSplashImageFilePath());
    }

    public void check() {
        String h5URL = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_H5_URL);
        File file = getSplashImageFile();
        // Both conditions must hold for the activity branch, so a stored address with a missing
        // file still shows the default image.
        if (TextUtils.isEmpty(h5URL) || !file.exists()) {
            showSplashImage();
        } else {
            showActivityImage();
        }
    }

    private void showSplashImage() {
        getMvpView().showDefaultImage();

        mMainHandler.sendEmptyMessageDelayed(MSG_WHAT_FINISH, DELAY_TIME);
    }

    private void showActivityImage() {
        // If the file is gone by this point, nothing is shown and no finish message is posted.
        if (FileUtils.isExist(getSplashImageFile())) {
            getMvpView().showActivityView();
            getMvpView().showActivityImage(getSplashImageFile());

            mMainHandler.sendEmptyMessageDelayed(MSG_WHAT_ACTIVITY_FINISH, DELAY_ACTIVITY_TIME);
        }
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        switch (msg.what) {
            case MSG_WHAT_FINISH:
                // The view may have been detached during the delay, so it is checked before use.
                if (getMvpView() != null) {
                    getMvpView().finishPage();
                }
                break;
            case MSG_WHAT_ACTIVITY_FINISH:
                if (getMvpView() != null) {
                    ApiLogUtils.logSplashFinish();
                    getMvpView().finishPage();
                }
                break;
            default:
                break;
        }
    }
}
