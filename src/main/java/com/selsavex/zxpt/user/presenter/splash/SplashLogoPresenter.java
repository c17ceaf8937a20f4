/*
 * Shows the default logo image and closes the logo view 1.5 seconds later. check draws the image
 * and posts a delayed message on the main handler. handleMainMessage finishes the view when the
 * message arrives, if a view is still attached.
 */
package com.selsavex.zxpt.user.presenter.splash;

import android.os.Message;

import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * @desc：启动页logo的presenter
 */
public class SplashLogoPresenter extends BasePresenter<SplashLogoContract.View> implements SplashLogoContract.Presenter {

    private static final long DELAY_TIME = 1500L;

    private static final int MSG_WHAT_FINISH = 1;

    public void check() {
        showSplashImage();
    }

    private void showSplashImage() {
        getMvpView().showDefaultImage();
        mMainHandler.sendEmptyMessageDelayed(MSG_WHAT_FINISH, DELAY_TIME);
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        switch (msg.what) {
            case MSG_WHAT_FINISH:
                // Skips finishing if the view was detached during the 1500 ms wait.
                if (!isEmptyView()) {
                    getMvpView().finishView();
                }
                break;
            default:
                break;
        }
    }
}
