/*
 * Listens for shared-preference changes while the presenter runs. Only a change to the login key,
 * while a view is attached, can send the view back to its initial fragment. The control that is
 * set decides whether the current step is the last one.
 */
package com.selsavex.zxpt.user.presenter.discover;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

/**
 * 登录状态变化后回到"是否已开通我家"的检查页; 在最后一步登录时不回去, 那时由步骤页提交房屋信息.
 */
public class MyHouseContainerPresenter extends BasePresenter<MyHouseContainerContract.View>
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set by the view. It is cleared whenever the view is sent back to the initial fragment, so a
     * later login change goes back again unless a new control is set.
     */
    private OpenMyHouseControl mControl;

    public void setControl(OpenMyHouseControl control) {
        mControl = control;
    }

    @Override
    public void start() {
        super.start();
        // Registers after super.start(), and end() unregisters, so the listener only fires between
        // start and end.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key) && !isEmptyView()) {
            boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
            // Stays on the current page only when logged in with a control at its last step. A
            // logout, a missing control, or an earlier step all reset the page.
            if (!isLogin || mControl == null || !mControl.isLast()) {
                mControl = null;
                getMvpView().showInitFragment();
            }
        }
    }
}
