/*
 * Hosts the app's main screen: four bottom tab views each switch the content fragment, and the
 * presenter feeds back badge counts, tab changes and a city-change prompt. Every tab switch, from
 * a click, an intent or the presenter, runs a fixed sequence. It closes the analytics page of the
 * outgoing fragment and records it as the previous page. It then stores the new index, repaints
 * all tabs gray and then the chosen one red, creates the fragment lazily, swaps it in and opens
 * its analytics page. The selected index lives in a static field shared with getCurrentIndex
 * callers and is reset on destroy.
 */
package com.selsavex.zxpt.user.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.font.CustomFont;
import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.navigation.NavManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.toast.ToastEventReceiver;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.main.MainActivityContract;
import com.selsavex.zxpt.user.presenter.main.MainActivityPresenter;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.dialog.LocationChangeDialog;
import com.selsavex.zxpt.user.ui.dialog.PermissionsDialog;
import com.selsavex.zxpt.user.ui.fragment.main.HomePageFragment;
import com.selsavex.zxpt.user.ui.fragment.main.MeFragment;
import com.selsavex.zxpt.user.ui.fragment.main.NewHomeContainerFragment;
import com.selsavex.zxpt.user.ui.fragment.main.PersonalServiceFragment;
import com.selsavex.zxpt.user.ui.view.main.MainTabItemView;
import com.selsavex.zxpt.user.utils.UmengUtils;
import com.selsavex.zxpt.user.utils.permissions.PermissionComponent;
import com.cyvirel.quick.base_library.utils.android.permission.PermissionsEnum;
import com.selsavex.zxpt.user.utils.permissions.PermissionsUtils;
import com.mikepenz.iconics.typeface.IIcon;

public class MainActivity extends BaseActivity implements
        View.OnClickListener, MainActivityContract.View, PermissionComponent {

    /**
     * Window in milliseconds within which a second back press quits; showBackToast has a worked
     * case.
     */
    private static final long BACK_QUIT_SPACE_TIME = 3000;
    /**
     * Tab indices; they are also positions in mTabImageViewArray and values of the tab-index
     * intent extra, so the icon array order must match them.
     */
    public static final int INDEX_HOME_PAGE = 0;
    public static final int INDEX_HOME_SERVICE = 1;
    public static final int INDEX_HOME_CONSTRUCTION = 2;
    public static final int INDEX_HOME_ME = 3;
    /**
     * Fallback previous-page name, used when no fragment has been shown yet.
     */
    public static final String PAGE_NAME_HOMEPAGE = "HomePageFragment";

    private final IIcon[] mTabImageViewArray = new IIcon[]{CustomFont.Icon.main_homepage,
            CustomFont.Icon.main_service, CustomFont.Icon.main_construction,
            CustomFont.Icon.main_profile};

    private ToastEventReceiver mToastEventReceiver;

    /**
     * Static, so callers can read it through getCurrentIndex without a reference to the activity;
     * onDestroy sets it back to the home page index.
     */
    private static int mCurrentIndex;

    private MainTabItemView mMainTabItemView1;
    private MainTabItemView mMainTabItemView2;
    private MainTabItemView mMainTabItemView3;
    private MainTabItemView mMainTabItemView4;

    /**
     * Each tab fragment is created on the first selection of its tab and reused after that;
     * mCurrentFragment is the one now shown and is null until the first tab is selected.
     */
    private Fragment mHomepageFragment;
    private Fragment mNewHomeContainerFragment;
    private Fragment mMeFragment;
    private Fragment mPersonalServiceFragment;

    private Fragment mCurrentFragment;
    /**
     * Time of the last back press that showed the quit toast, 0 until the first press.
     */
    private long mLastBackTime;
    private MainActivityPresenter mPresenter;

    /**
     * tabIndex is read by initData on a fresh start or by onNewIntent on a reused instance; a
     * non-null notifyMsg is handled once by checkFromNotify.
     */
    public static Intent getCallingIntent(Context context, int tabIndex, SampleNotifyMsg notifyMsg) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("intent.extra.MAIN_TAB_INDEX", tabIndex);
        intent.putExtra("intent.extra.NOTIFY_MSG", notifyMsg);
        return intent;
    }

    public static int getCurrentIndex() {
        return mCurrentIndex;
    }

    @Override
    protected BasePresenter getPresenter() {
        mPresenter = new MainActivityPresenter();
        return mPresenter;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Defaults to the home page when the extra is missing; initView applies it through
        // setSelectTab.
        mCurrentIndex = intent.getIntExtra("intent.extra.MAIN_TAB_INDEX", INDEX_HOME_PAGE);

        checkFromNotify(intent);
        GetuiManager.getInstance().checkBindStatus();

        // Registered here and unregistered in onDestroy, so each instance owns one receiver for
        // its lifetime.
        mToastEventReceiver = new ToastEventReceiver();
        EventBusUtils.register(mToastEventReceiver);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mPresenter.getSplashImage();
        setSwipeBackEnable(false);

        mMainTabItemView1 = (MainTabItemView) findViewById(R.id.view_main_tab_1);
        mMainTabItemView2 = (MainTabItemView) findViewById(R.id.view_main_tab_2);
        mMainTabItemView3 = (MainTabItemView) findViewById(R.id.view_main_tab_3);
        mMainTabItemView4 = (MainTabItemView) findViewById(R.id.view_main_tab_4);

        mMainTabItemView1.setOnClickListener(this);
        mMainTabItemView2.setOnClickListener(this);
        mMainTabItemView3.setOnClickListener(this);
        mMainTabItemView4.setOnClickListener(this);

        // All tabs start gray; the setSelectTab call below highlights the chosen one.
        mMainTabItemView1.bindView(mTabImageViewArray[INDEX_HOME_PAGE],
                ResourceUtils.getString(R.string.main_tab_homepage), R.color.gray_999999);

        mMainTabItemView2.bindView(mTabImageViewArray[INDEX_HOME_SERVICE],
                ResourceUtils.getString(R.string.main_tab_service), R.color.gray_999999);

        mMainTabItemView3.bindView(mTabImageViewArray[INDEX_HOME_CONSTRUCTION],
                ResourceUtils.getString(R.string.main_tab_construction), R.color.gray_999999);

        mMainTabItemView4.bindView(mTabImageViewArray[INDEX_HOME_ME],
                ResourceUtils.getString(R.string.main_tab_me), R.color.gray_999999);

        // Puts a badge of 1 on the service tab until that tab has been opened once;
        // setSelectTabTwo sets the flag that stops this on later starts.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(
                SharedPreferenceKey.PREF_IS_CLICK_SERVICE_TAB)) {
            mMainTabItemView2.setRemindCount(1);
        }

        // The construction tab's red dot starts from a stored account value; the presenter can
        // change it later through setMainTab3RemindCountView.
        int redCheck = AccountSharedPreference.getsInstance().getIntValue(
                SharedPreferenceKey.PREF_DISCOVER_RED_CHECK);
        mMainTabItemView3.setRemindRedCircle(redCheck);

        // Must follow the view lookups, because every tab setter touches the tab views; an index
        // outside 0..3 selects nothing.
        setSelectTab(mCurrentIndex);

        startService(RequestIntentFactory.getDiscoverRedCheckIntent());
        mPresenter.getRongUnreadMsgCount(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests four runtime permissions under request code 101 on every start;
        // onRequestPermissionsResult matches on that same code.
        PermissionsUtils.checkAndReqPermission(this, this,
                101,
                PermissionsEnum.WRITE_EXTERNAL_STORAGE,
                PermissionsEnum.ACCESS_FINE_LOCATION,
                PermissionsEnum.CAMERA,
                PermissionsEnum.READ_PHONE_STATE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_main_tab_1:
                setSelectTabOne();
                break;
            case R.id.view_main_tab_2:
                setSelectTabTwo();
                // The click event is logged only on a user click; selecting the tab from an intent
                // or the presenter logs nothing.
                logClickTab2();
                break;
            case R.id.view_main_tab_3:
                setSelectTabThree();
                break;
            case R.id.view_main_tab_4:
                setSelectTabFour();
                break;
        }
    }

    /**
     * Chooses between two click event names using the stored login flag.
     */
    private void logClickTab2() {
        if (!CommonSharedPreference.getsInstance().getBooleanValue(
                SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("专属服务-未登录");
        } else {
            LogManager.onClickEvent("专属服务");
        }
    }

    private void setSelectTabFour() {
        // Every tab setter keeps this order. setUmengPageEnd runs before mCurrentIndex changes, so
        // it tests the outgoing tab. setPrePageName runs before mCurrentFragment is replaced, so
        // it names the page being left. setUmengPageStart runs after both, so it tests the
        // incoming tab.
        setUmengPageEnd(mCurrentFragment);
        setPrePageName();

        mCurrentIndex = INDEX_HOME_ME;
        clearSelection();
        setGoneToolbar();
        // The profile tab uses a red status bar; the other tabs use the primary dark color.
        setStatusBarColor(R.color.red_D04043);
        mMainTabItemView4.setIcon(CustomFont.Icon.main_profile, R.color.red_D04043);
        mMainTabItemView4.setTextColor(R.color.red_D23F3F);
        if (mMeFragment == null) {
            mMeFragment = MeFragment.getInstance();
        }
        switchContent(mCurrentFragment, mMeFragment);
        mCurrentFragment = mMeFragment;
        setUmengPageStart(mCurrentFragment);
    }

    private void setSelectTabThree() {
        setUmengPageEnd(mCurrentFragment);
        setPrePageName();

        mCurrentIndex = INDEX_HOME_CONSTRUCTION;
        clearSelection();
        setGoneToolbar();
        setStatusBarColor(R.color.colorPrimaryDark);
        mMainTabItemView3.setIcon(CustomFont.Icon.main_construction, R.color.red_D04043);
        mMainTabItemView3.setTextColor(R.color.red_D23F3F);

        if (mNewHomeContainerFragment == null) {
            mNewHomeContainerFragment = NewHomeContainerFragment.getInstance();
        }
        // Unlike the other tabs, the construction page is refreshed on every selection, including
        // a reselection of the tab already shown.
        switchContent(mCurrentFragment, mNewHomeContainerFragment);
        ((NewHomeContainerFragment) mNewHomeContainerFragment).refreshPage();
        mCurrentFragment = mNewHomeContainerFragment;
        setUmengPageStart(mCurrentFragment);
    }

    private void setSelectTabTwo() {
        setUmengPageEnd(mCurrentFragment);

        setPrePageName();

        mCurrentIndex = INDEX_HOME_SERVICE;
        clearSelection();
        // This is the only tab that shows the toolbar, with its own title; the other tabs hide it.
        setToolbarTitle(R.string.toolbar_personal_service);
        setStatusBarColor(R.color.colorPrimaryDark);
        mMainTabItemView2.setIcon(CustomFont.Icon.main_service, R.color.red_D04043);
        mMainTabItemView2.setTextColor(R.color.red_D23F3F);

        if (mPersonalServiceFragment == null) {
            mPersonalServiceFragment = PersonalServiceFragment.getInstance();
        }
        switchContent(mCurrentFragment, mPersonalServiceFragment);

        // Records the first visit, so initView no longer adds the service badge on later starts.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(
                SharedPreferenceKey.PREF_IS_CLICK_SERVICE_TAB)) {
            CommonSharedPreference.getsInstance().setValue(
                    SharedPreferenceKey.PREF_IS_CLICK_SERVICE_TAB, true);
        }

        mCurrentFragment = mPersonalServiceFragment;

        setUmengPageStart(mCurrentFragment);
    }

    /**
     * Stores the simple class name of the fragment being left, so it must run before
     * mCurrentFragment is reassigned.
     */
    private void setPrePageName() {
        if (mCurrentFragment != null) {
            SessionManager.getInstance().setPrePageName(mCurrentFragment.getClass().getSimpleName());
        } else {
            //第一次进，标记首页
            SessionManager.getInstance().setPrePageName(PAGE_NAME_HOMEPAGE);
        }
    }

    private void setSelectTabOne() {
        setUmengPageEnd(mCurrentFragment);

        setPrePageName();

        mCurrentIndex = INDEX_HOME_PAGE;
        clearSelection();
        setStatusBarColor(R.color.colorPrimaryDark);
        setGoneToolbar();
        mMainTabItemView1.setIcon(CustomFont.Icon.main_homepage, R.color.red_D04043);
        mMainTabItemView1.setTextColor(R.color.red_D23F3F);

        if (mHomepageFragment == null) {
            mHomepageFragment = HomePageFragment.getInstance();
        }
        switchContent(mCurrentFragment, mHomepageFragment);
        mCurrentFragment = mHomepageFragment;

        setUmengPageStart(mCurrentFragment);
    }

    /**
     * Resets every tab to gray, after which the caller recolors only the selected tab.
     */
    private void clearSelection() {
        mMainTabItemView1.setIcon(mTabImageViewArray[INDEX_HOME_PAGE], R.color.gray_999999);
        mMainTabItemView2.setIcon(mTabImageViewArray[INDEX_HOME_SERVICE], R.color.gray_999999);
        mMainTabItemView3.setIcon(mTabImageViewArray[INDEX_HOME_CONSTRUCTION], R.color.gray_999999);
        mMainTabItemView4.setIcon(mTabImageViewArray[INDEX_HOME_ME], R.color.gray_999999);

        mMainTabItemView1.setTextColor(R.color.gray_999999);
        mMainTabItemView2.setTextColor(R.color.gray_999999);
        mMainTabItemView3.setTextColor(R.color.gray_999999);
        mMainTabItemView4.setTextColor(R.color.gray_999999);
    }

    private void showBackToast() {
        // Quits only on a second press within BACK_QUIT_SPACE_TIME. Presses at 10,000 ms and
        // 12,500 ms are 2,500 apart, under 3,000, so the second one finishes. A second press at
        // 13,000 ms is exactly 3,000 apart and not less, so the toast shows again and the timer
        // restarts. The zero check makes the very first press always show the toast.
        long currentTime = System.currentTimeMillis();
        if (mLastBackTime != 0 && currentTime - mLastBackTime < BACK_QUIT_SPACE_TIME) {
            finish();
        } else {
            ToastUtils.show(R.string.toast_quit_tip);
            mLastBackTime = currentTime;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so a single press never closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackToast();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static index, so getCurrentIndex reports the home page once this
        // instance is destroyed.
        mCurrentIndex = 0;
        EventBusUtils.unregister(mToastEventReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavManager.getInstance().toNav();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkFromNotify(intent);
        // Falls back to the current tab when the extra is absent, which runs that tab's selection
        // again, including the construction tab's refresh.
        int newIndex = intent.getIntExtra("intent.extra.MAIN_TAB_INDEX", mCurrentIndex);
        setSelectTab(newIndex);
    }

    /**
     * Maps an index to its tab setter; unknown values are ignored and the shown tab stays as it
     * is.
     */
    private void setSelectTab(int newIndex) {
        switch (newIndex) {
            case INDEX_HOME_PAGE:
                setSelectTabOne();
                break;
            case INDEX_HOME_SERVICE:
                setSelectTabTwo();
                break;
            case INDEX_HOME_CONSTRUCTION:
                setSelectTabThree();
                break;
            case INDEX_HOME_ME:
                setSelectTabFour();
                break;
        }
    }

    private void checkFromNotify(Intent intent) {
        // Normal launches carry no such extra, so null just means there is nothing to handle.
        SampleNotifyMsg notifyMsg = (SampleNotifyMsg) intent.getSerializableExtra("intent.extra.NOTIFY_MSG");
        if (notifyMsg != null) {
            notifyMsg.afterOnClickNotifyHandle();
        }
    }

    /**
     * The presenter callbacks touch the tab views, so they work only after initView has looked
     * those views up.
     */
    @Override
    public void setMainTab2RemindCountView(int num) {
        mMainTabItemView2.setRemindCount(num);
    }

    @Override
    public void setMainTab3RemindCountView(int num) {
        mMainTabItemView3.setRemindRedCircle(num);
    }

    @Override
    public void setMainTabIndex(int index) {
        setSelectTab(index);
    }

    @Override
    public void showLocationChangeDialog(String cityName) {
        LocationChangeDialog.newInstance(cityName).show(getSupportFragmentManager(), "location");
    }

    private void setUmengPageEnd(Fragment fragment) {
        // Logs analytics pages only for the home, service and profile tabs, and skips the
        // construction tab. It tests mCurrentIndex, so the end call has to come before the index
        // changes. For example, going from home to construction logs only onPageEnd for
        // HomePageFragment. A null fragment, which happens on the first selection, logs nothing.
        if (fragment != null && (mCurrentIndex == INDEX_HOME_PAGE || mCurrentIndex ==
                INDEX_HOME_SERVICE || mCurrentIndex == INDEX_HOME_ME)) {
            UmengUtils.onPageEnd(fragment.getClass().getSimpleName());
        }
    }

    private void setUmengPageStart(Fragment fragment) {
        // Tests the newly stored index, so it runs after mCurrentIndex and mCurrentFragment are
        // updated.
        if (fragment != null && (mCurrentIndex == INDEX_HOME_PAGE || mCurrentIndex ==
                INDEX_HOME_SERVICE || mCurrentIndex == INDEX_HOME_ME)) {
            UmengUtils.onPageStart(fragment.getClass().getSimpleName());
        }
    }

    @Override
    protected void onDelayLoad() {
        super.onDelayLoad();
        // Location tracking starts in the delayed-load step instead of during view setup.
        LocationManager.getInstance().start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only results for the code used in onStart go to PermissionsUtils; the superclass still
        // gets every result.
        if (requestCode == 101) {
            PermissionsUtils.onRequestPermissionsResult(this, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAccessAllPermissions() {

    }

    @Override
    public void onLackPermissions(PermissionsEnum... permissionsEnums) {
        // Shows one dialog that describes the permissions that were not granted.
        PermissionsDialog.getInstance(PermissionsUtils.getPermissionsDesc(permissionsEnums))
                .show(getSupportFragmentManager(), "permission");
    }
}
