/*
 * Backs the main activity. It forwards tab-change and city-change events to the view and keeps the
 * second and third tab badges in step with shared preferences. It also calls RongCloudManager's
 * connect when the token preference changes, and caches the splash image. Preference listeners are
 * added in start and removed in end, which also calls SessionManager's endAtMain. The event
 * receivers go to the base class through initEventBusReceivers. A splash response downloads its
 * image only when the URL differs from the stored one, writes it to the splash file and then
 * records the URL.
 */
package com.selsavex.zxpt.user.presenter.main;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.selsavex.utils.FileUtils;
import com.selsavex.utils.ImageUtils;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.location.LocationChangedReceiver;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.main.MainActivityTabChangeReceiver;
import com.selsavex.zxpt.user.model.json.splash.SplashModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.MyFileUtils;

import java.io.File;
import java.util.ArrayList;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter,
        SharedPreferences.OnSharedPreferenceChangeListener, MainActivityTabChangeReceiver.OnMainActivityTabChangeListener, LocationChangedReceiver.OnLocationChangedListener {


    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        AccountSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        SessionManager.getInstance().endAtMain();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        AccountSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    /**
     * Adds one receiver per event type, each wired to this presenter's matching listener method.
     */
    @Override
    protected void initEventBusReceivers(ArrayList<BaseEventReceiverModel> eventReceiverModels) {
        MainActivityTabChangeReceiver mainReceiver = new MainActivityTabChangeReceiver();
        mainReceiver.setOnMainActivityTabChangeListener(this);
        eventReceiverModels.add(mainReceiver);
        LocationChangedReceiver locationReceiver = new LocationChangedReceiver();
        locationReceiver.setOnLocationChangedListener(this);
        eventReceiverModels.add(locationReceiver);
    }

    @Override
    public void getSplashImage() {
        sendRequest(RequestIntentFactory.getSplash());
    }

    @Override
    public void getRongUnreadMsgCount(boolean isAtInitView) {
        // The badge count starts from the stored unread count.
        int unreadCount = AccountSharedPreference.getsInstance().getIntValue(SharedPreferenceKey.PREF_RONG_CLOUD_UNREAD_COUNT);
        // On first launch at view init, a count of 0 or less is raised to 1. Example: stored 0,
        // isAtInitView true, first launch gives 1. The same stored 0 reached through a preference
        // change passes false and shows 0.
        if (isAtInitView && unreadCount <= 0 && CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_FIRST_LAUNCH)) {
            unreadCount = 1;
        }
        // A preference change can arrive with no view attached, so the badge update is skipped
        // then.
        if (getMvpView() != null) {
            getMvpView().setMainTab2RemindCountView(unreadCount);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SharedPreferenceKey.PREF_DISCOVER_RED_CHECK.getKey().equals(key)) {
            // The third tab's badge takes the stored count under the discovery key.
            int tab3RemindCount = AccountSharedPreference.getsInstance().getIntValue(SharedPreferenceKey.PREF_DISCOVER_RED_CHECK);
            getMvpView().setMainTab3RemindCountView(tab3RemindCount);
        } else if (SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN.getKey().equals(key)) {
            // A changed token triggers a new connect.
            RongCloudManager.getInstance().connect();
        } else if (SharedPreferenceKey.PREF_RONG_CLOUD_UNREAD_COUNT.getKey().equals(key)) {
            // Passes false, so the first-launch bump to 1 never applies to preference-driven
            // updates.
            getRongUnreadMsgCount(false);
        }
    }


    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_SPLASH) {
            onResponseSplashSuccess((SplashModel) model);
        }
    }


    private void onResponseSplashSuccess(final SplashModel splashModel) {
        // The download is skipped when the URL is empty or equals the stored PREF_IMAGE_URL.
        if (!TextUtils.isEmpty(splashModel.getImageUrl()) && !splashModel.getImageUrl().
                equals(CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_IMAGE_URL))) {
            ImageUtils.loadBitmap(splashModel.getImageUrl(), new ImageUtils.BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // The URL is saved only after the bitmap is written, so a failed load leaves
                    // the old URL and the next splash response tries again.
                    FileUtils.writeBitmap(bitmap,
                            new File(MyFileUtils.getSplashImageFilePath()), Bitmap.CompressFormat.JPEG);
                    CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IMAGE_URL, splashModel.getImageUrl());
                }

                @Override
                public void onBitmapFailed() {

                }
            });
        }
        // The H5 URL is stored on every splash response, even when the image is unchanged or
        // empty.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_H5_URL, splashModel.getH5Url());
    }

    @Override
    public void onMainActivityTabChange(int tabIndex) {
        // Event callbacks check for a view because they can fire after detach.
        if (getMvpView() != null) {
            getMvpView().setMainTabIndex(tabIndex);
        }
    }

    @Override
    public void onLocationChanged(String cityName) {
        if (getMvpView() != null) {
            getMvpView().showLocationChangeDialog(cityName);
        }
    }
}
