/*
 * Drives the safeguard details screen: load() requests its details, and clicks become login
 * navigation, a bind request, a chat-init request or a phone call. Between start() and end() it
 * listens to both shared preference stores and reloads when the bind-safeguard flag changes, so a
 * bind finished elsewhere refreshes the page. Bind status and the one-time created notice are read
 * from and written to the account store. Request successes finish each flow, showing the confirm
 * dialog after binding or opening the chat after chat init.
 */
package com.selsavex.zxpt.user.presenter.safeguard;

import android.content.SharedPreferences;

import com.selsavex.utils.IntentUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;

/**
 * 管家详情
 * */
public class SafeguardDetailsPresenter extends BasePresenter<SafeguardDetailsContract.View>
        implements SafeguardDetailsContract.Presenter,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Page tags sent to UmengUtils by checkIsGetSafeguard: UNBIND when the created dialog is
     * shown, BIND otherwise.
     */
    private static final String UMENG_PAGE_TAG_BIND = "SafeguardDetailsFragmentBind";
    private static final String UMENG_PAGE_TAG_UNBIND = "SafeguardDetailsFragmentUnbind";

    /**
     * Listeners are added here and removed in end(), so preference callbacks reach this presenter
     * only between the two.
     */
    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        AccountSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        AccountSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getSafeguardDetails());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    /**
     * Only the bind-safeguard key triggers a reload; writes to other keys, such as the
     * get-safeguard flag set in checkIsGetSafeguard, are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD.getKey().equals(key)) {
            load();
        }
    }

    @Override
    public void navToDecorateSecurity() {
        NavUtils.get().navToDecorateSecurity(getContext());
    }

    /**
     * Logged-out users go to login with the service-team title; logged-in users get the chat-init
     * request only while the constraint-check flag is false, and otherwise nothing happens.
     */
    @Override
    public void clickConnectRobot() {
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getContext(), 1, ResourceUtils.getString(R.string.login_title_view_my_service_team));
        } else {
            //如果没有加强约束
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK)) {
                sendRequest(RequestIntentFactory.getInitRongCloudChat("qijia_insurance"));
            }
        }
    }

    @Override
    public void callPhone() {
        IntentUtils.callPhone(getContext(), "4000000000");
    }

    /**
     * Logged-in users send the bind request, whose success shows the confirm dialog; others go to
     * the login flow for binding.
     */
    @Override
    public void clickBindView() {
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if (isLogin) {
            sendRequest(RequestIntentFactory.getSafeguardBind());
        } else {
           NavUtils.get().navToLoginBindSafeguard(getContext());
        }
    }

    /**
     * Chooses the layout from the account store's bind flag, handing expiryDate on only to the
     * bound view.
     */
    @Override
    public void getBindStatus(long expiryDate) {
        boolean isBindSafeguard = AccountSharedPreference.getsInstance()
                .getBooleanValue(SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD);
        if (isBindSafeguard) {
            getMvpView().showBindView(expiryDate);
        } else {
            getMvpView().showUnbindView();
        }
    }

    /**
     * The created dialog appears once per account store: the first call sets the flag to true
     * before showing it, so later calls take the else branch. Either branch reports a page start
     * and end under its own tag.
     */
    @Override
    public void checkIsGetSafeguard() {
        boolean result = AccountSharedPreference.getsInstance()
                .getBooleanValue(SharedPreferenceKey.PREF_IS_GET_SAFEGUARD);
        if (!result) {
            AccountSharedPreference.getsInstance()
                    .setValue(SharedPreferenceKey.PREF_IS_GET_SAFEGUARD, true);
            getMvpView().showSafeguardCreatedDialog();
            UmengUtils.onPageStart(UMENG_PAGE_TAG_UNBIND);
            UmengUtils.onPageEnd(UMENG_PAGE_TAG_UNBIND);
        } else {
            UmengUtils.onPageStart(UMENG_PAGE_TAG_BIND);
            UmengUtils.onPageEnd(UMENG_PAGE_TAG_BIND);
        }
    }

    /**
     * Records the click event only when the first-launch flag is false.
     */
    @Override
    public void logSafeguard() {
        boolean isFirstLaunch = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_FIRST_LAUNCH);
        if (!isFirstLaunch) {
            LogManager.onClickEvent("领取齐家保");
        }
    }

    /**
     * The chat branch reads the steward user id from the account store twice: the chat title is
     * that contact's name in ContactsFriendTable, and the chat opens with the same id.
     */
    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if(request.getAction() == RequestActionKey.ACTION_SAFEGUARD_BIND){
            getMvpView().showConfirmDialog();
        } else if(request.getAction() == RequestActionKey.ACTION_INIT_RONG_CLOUD_CHAT){
            String title = ContactsFriendTable.query(
                    AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID)).getName();
            NavUtils.get().navToRongChat(getActivity(),
                    AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID),
                    title,
                    1);
        }
    }
}
