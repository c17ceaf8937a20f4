/*
 * Decides whether to show a splash advertisement and when to close it. check shows the saved
 * splash image only when both a stored web URL and the image file exist, then posts a close
 * message on the main handler three seconds later. Otherwise it closes at once. Skipping and
 * tapping the ad both close the page early, and a tap also opens the stored URL in a web view.
 */
package com.selsavex.zxpt.user.presenter.splash;

import android.os.Message;
import android.text.TextUtils;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;

/**
 * @desc：启动页面的presenter
 */
public class SplashAdvertisementPresenter extends BasePresenter<SplashAdvertisementContract.View>
        implements SplashAdvertisementContract.Presenter {

    /**
     * 3000 ms before the ad page closes by itself.
     */
    private static final long DELAY_ACTIVITY_TIME = 3000L;
    private static final int MSG_WHAT_ACTIVITY_FINISH = 2;

    private File getSplashImageFile() {
        return new File(MyFileUtils.getSplashImageFilePath());
    }

    @Override
    public void check() {
        String h5Url = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_H5_URL);
        File file = getSplashImageFile();
        // Either missing piece skips the ad; for example, an empty URL with an existing image file
        // still closes immediately.
        if (TextUtils.isEmpty(h5Url) || !file.exists()) {
            finishPage();
        } else {
            getMvpView().showActivityImage(getSplashImageFile());
            mMainHandler.sendEmptyMessageDelayed(MSG_WHAT_ACTIVITY_FINISH, DELAY_ACTIVITY_TIME);
        }
    }

    @Override
    public void skipOver() {
        LogManager.onClickEvent("启动广告页-跳过");
        finishPage();
    }

    @Override
    public void navToH5() {
        finishPage();
        // The URL is read again from preferences rather than kept from check.
        NavUtils.get().navToWebViewActivity(getActivity(), CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_H5_URL));
        LogManager.onClickEvent("启动广告页-启动");
    }

    private void finishPage() {
        if (getMvpView() != null) {
            getMvpView().finishPage();
        }
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        switch (msg.what) {
            case MSG_WHAT_ACTIVITY_FINISH:
                // The delayed message can arrive after the view is gone, so the page closes only
                // if a view is still attached; skipping or tapping before then closes it sooner.
                if (!isEmptyView()) {
                    LogManager.onClickEvent("启动广告页-结束");
                    finishPage();
                }
                default:break;
        }
    }
}
