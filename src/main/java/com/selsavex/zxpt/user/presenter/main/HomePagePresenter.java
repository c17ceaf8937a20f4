/*
 * Drives the home page. load requests the homepage data, and the response sets the house-state
 * view, progress bar, info space, designers and the one-time first-visit dialog. Between start and
 * end the presenter listens to two shared-preference stores and to a homepage refresh event.
 * Through these, city or login changes reload the page, and red-dot flag changes update the dots.
 * An automatic upgrade check hands its result to UpgradeManager along with this presenter as the
 * manual-check listener, whose callbacks show the install or download dialogs. mHomepageModel
 * holds the last response and is read by the house-type and loan actions, so those need a
 * successful load first.
 */
package com.selsavex.zxpt.user.presenter.main;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.manager.upgrade.UpgradeManager;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.homepage.RefreshHomepageReceiver;
import com.selsavex.zxpt.user.model.json.homepage.HomepageModel;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.library.quick.utils.FileProviderUtils;

public class HomePagePresenter extends BasePresenter<HomePageContract.View> implements HomePageContract.Presenter,
        SharedPreferences.OnSharedPreferenceChangeListener, RefreshHomepageReceiver.OnRefreshHomepageListener,UpgradeManager.OnManualCheckListener  {

    /**
     * Last homepage response. It is null until the first homepage request succeeds and is replaced
     * by each later one.
     */
    private HomepageModel mHomepageModel;

    /**
     * Created in start and removed from the event bus in end.
     */
    private RefreshHomepageReceiver mRefreshHomeInfoReceiver;


    @Override
    public void start() {
        super.start();
        // Both stores are singletons, so each registration here must be undone in end or the
        // listener outlives the page.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        AccountSharedPreference.getsInstance().registerOnChangedListener(this);

        mRefreshHomeInfoReceiver = new RefreshHomepageReceiver();
        mRefreshHomeInfoReceiver.setOnRefreshHomeInfoListener(this);
        EventBusUtils.register(mRefreshHomeInfoReceiver);
    }

    @Override
    public void end() {
        super.end();
        // Besides undoing each registration made in start, end also calls UpgradeManager's
        // unregister.
        UpgradeManager.getInstance().unregister();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        AccountSharedPreference.getsInstance().unregisterOnChangedListener(this);
        EventBusUtils.unregister(mRefreshHomeInfoReceiver);
    }


    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getHomepage());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void checkQuotation() {
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_RED_CHECK)) {
            getMvpView().showQuotationRed();
        } else {
            getMvpView().hideQuotationRed();
        }
    }

    @Override
    public void sendApplyDialog(String msg) {
        sendRequest(RequestIntentFactory.applyDesigner(msg));
    }


    @Override
    public void resetHouseType() {
        // Unlike setHouseType, this always opens house search, whatever the current state.
        HouseInfoMode houseInfo = mHomepageModel.getHomepageInfo();
        NavUtils.get().navToSearchHouseByDesigner(getActivity(), houseInfo.getCity(), houseInfo.getHouseName());
    }

    @Override
    public void setHouseType() {
        HouseInfoMode houseInfo = mHomepageModel.getHomepageInfo();
        // Each known state logs its own click event before acting.
        switch (houseInfo.getState()) {
            case 0:
                LogManager.onClickEvent("添加我家房型");
                NavUtils.get().navToSearchHouseByDesigner(getActivity(), houseInfo.getCity(), houseInfo.getHouseName());
                break;
            case 1:
                LogManager.onClickEvent("房型图查找中");
                getMvpView().showMatchDialog();
                break;
            case 2:
                LogManager.onClickEvent("查看户型图");
                NavUtils.get().navToRestHousePic(getActivity(), houseInfo);
                break;
        }
    }


    @Override
    public void loadAutoCheckUpgrade() {
        sendRequest(RequestIntentFactory.getAutoCheckUpgrade());
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        // The toast appears only when isEmptyView() is false; the success toast uses the same
        // guard.
        if (RequestActionKey.ACTION_APPLY_DESIGNER == request.getAction() && !isEmptyView()) {
            ToastUtils.show(R.string.select_designer_fail);
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (RequestActionKey.ACTION_GET_HOMEPAGE == request.getAction()) {
            onRequestResultSuccessGetHomepage((HomepageModel) model);
        }
        else if(request.getAction() == RequestActionKey.ACTION_AUTO_CHECK_UPGRADE){
            // This presenter is passed as the OnManualCheckListener, so the show...Dialog methods
            // below receive the outcome.
            UpgradeManager.getInstance().checkAuto((UpgradeModel) model, this);
        } else if (RequestActionKey.ACTION_APPLY_DESIGNER == request.getAction() && !isEmptyView()) {
            ToastUtils.show(R.string.select_designer_success);
        }
    }

    private void onRequestResultSuccessGetHomepage(HomepageModel model) {
        mHomepageModel = model;
        // States 0, 1 and 2 select the unmatched, matching and finished views. Any other state
        // shows none of them, but the rest of the page is still bound.
        switch (model.getHomepageInfo().getState()) {
            case 0:
                getMvpView().showUnMatchView();
                break;
            case 1:
                getMvpView().showMatchView(model.getHomepageInfo());
                break;
            case 2:
                getMvpView().showMatchFinished(model.getHomepageInfo());
                break;
        }

        getMvpView().initRequirementProgressBar(mHomepageModel.getMaxCount(), mHomepageModel.getMyCount());
        // An info-space list that is null or has no items hides the section.
        if (mHomepageModel.getInfoSpaceModel() == null || mHomepageModel.getInfoSpaceModel() == null
                || mHomepageModel.getInfoSpaceModel().size() <= 0) {
            getMvpView().hideInfoSpaceView();
        } else {
            getMvpView().showInfoSpaceView(mHomepageModel.getInfoSpaceModel());
        }

        getMvpView().showDesignerView(mHomepageModel.getDesignerList());

        // The flag is cleared as soon as the dialog is shown, so later loads skip it.
        if(CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_FIRST_HOME_PAGE)){
            getMvpView().showFirstHomepageDialog();
            CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_FIRST_HOME_PAGE, false);
        }
    }


    @Override
    public void navToDecorationOffer() {
        NavUtils.get().navToDecorationOffer(UserApplication.getApplication());
    }

    @Override
    public void navToInfoSpaceMap() {
        NavUtils.get().navToOfflineExperience(getContext(), LocationManager.getInstance().getCityName(), null);
    }

    @Override
    public void bindLocationView() {
        getMvpView().showLocationView(LocationManager.getInstance().getCityName());
    }

    @Override
    public void installUpgradeApk() {
        // Installs whatever file sits at the upgrade path from MyFileUtils.
        FileProviderUtils.installAPK(UserApplication.getApplication(), MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
    }

    @Override
    public void downloadUpgradeApk(UpgradeModel upgradeModel) {
        NavUtils.get().navToUpgradeDownload(getContext(), upgradeModel, false);
    }

    @Override
    public void checkDiscovery() {
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_DISCOVER_RED_CHECK)) {
            getMvpView().showDiscoverRed();
        } else {
            getMvpView().hideDiscoverRed();
        }
    }

    @Override
    public void navToLoan() {
        // Uses the loan URL from the last homepage response.
        NavUtils.get().navToWebViewActivity(getActivity(), mHomepageModel.getLoanURL(), "装修贷款");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A city change reloads the homepage and updates the city label. Both are skipped when no
        // view is attached.
        if (SharedPreferenceKey.PREF_LOCATION_CITY.getKey().equals(key)) {
            if (getMvpView() != null) {
                load();
                getMvpView().showLocationView(LocationManager.getInstance().getCityName());
            }
        } else if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            // A login change reloads the homepage and also sends the discovery red-dot request.
            if (getMvpView() != null) {
                load();
                sendRequest(RequestIntentFactory.getDiscoverRedCheckIntent());
            }
        } else if (SharedPreferenceKey.PREF_DISCOVER_RED_CHECK.getKey().equals(key)) {
            // Red-dot keys re-run the matching check, which reads the new value from
            // CommonSharedPreference.
            checkDiscovery();
        } else if (SharedPreferenceKey.PREF_QUOTATION_RED_CHECK.getKey().equals(key)) {
            checkQuotation();
        }
    }

    @Override
    public void onRefreshHomepage() {
        // A refresh event from the event bus reloads the homepage data.
        load();
    }

    @Override
    public void showNewestDialog() {

    }

    @Override
    public void showManualInstallDialog(UpgradeModel upgradeModel) {
        // The view check keeps an upgrade callback that arrives after detach from failing.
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
}
