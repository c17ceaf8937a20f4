/*
 * Runs the launch sequence: a logo fragment is shown first, and its finish callback shows either
 * an advertisement fragment or the next destination, depending on whether an ad is cached. The tab
 * index and notification message from the intent are held in fields, refreshed on a new intent,
 * and handed to the main screen when the splash ends. A first-install flag in shared preferences
 * sends the user to the house step screen instead of the main screen.
 */
package com.selsavex.zxpt.user.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.manager.navigation.NavManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.splash.SplashAdvertisementFragment;
import com.selsavex.zxpt.user.ui.fragment.splash.SplashGuideFragment;
import com.selsavex.zxpt.user.ui.fragment.splash.SplashLogoFragment;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;

public class SplashActivity extends BaseActivity
        implements SplashLogoFragment.LogoFragmentListener,
        SplashGuideFragment.GuideFragmentListener,
        SplashAdvertisementFragment.AdvertisementFragmentFinishListener {

    /**
     * Set in getDataFromIntent and forwarded unchanged by navToMain; stays null, and the tab index
     * stays 0, when the extras are absent.
     */
    private SampleNotifyMsg mSampleNotifyMsg;
    private int mMainTabIndex = 0;

    public static Intent getCallingIntent(
            final Context context,
            int mainTabIndex,
            SampleNotifyMsg sampleNotifyMsg) {
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("intent.extra.MAIN_TAB_INDEX", mainTabIndex);
        intent.putExtra("intent.extra.NOTIFY_MSG", sampleNotifyMsg);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        SessionManager.getInstance().startAtSplash();
        getDataFromIntent(intent);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that reaches this instance replaces the stored tab index and message, so the
        // latest intent wins.
        getDataFromIntent(intent);
    }

    private void getDataFromIntent(final Intent intent) {
        mSampleNotifyMsg = (SampleNotifyMsg) intent.getSerializableExtra("intent.extra.NOTIFY_MSG");
        mMainTabIndex = intent.getIntExtra("intent.extra.MAIN_TAB_INDEX", 0);
        NavManager.getInstance().handleIntent(intent);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setGoneToolbar();
        GetuiManager.getInstance().init(this);
        showFragment(SplashLogoFragment.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the superclass, so its default back handling does not run while
        // the splash is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLogoFragmentFinish() {
        // The ad needs both a stored H5 URL and the splash image file; e.g. a saved URL whose
        // image file is gone goes straight to showOpenMyHouse.
        if (hasAd()) {
            showFragment(SplashAdvertisementFragment.getInstance());
        } else {
            showOpenMyHouse();
        }
    }

    private boolean hasAd() {
        final String h5URL = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_H5_URL);
        final File file = new File(MyFileUtils.getSplashImageFilePath());
        return !TextUtils.isEmpty(h5URL) && file.exists();
    }

    @Override
    public void guideFragmentFinish() {
        showOpenMyHouse();
    }

    @Override
    public void advertisementFragmentFinish() {
        showOpenMyHouse();
    }

    private void showOpenMyHouse() {
        boolean isFirstInstall = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_FIRST_INSTALL);
        if (isFirstInstall) {
            // Both branches finish the splash before navigating, so it does not stay in the back
            // stack.
            finish();
            NavUtils.get().navToHouseStep(this, false);
        } else {
            navToMain();
        }
    }

    private void navToMain() {
        finish();
        NavUtils.get().navToMainActivity(this, mMainTabIndex, mSampleNotifyMsg);
    }

}
