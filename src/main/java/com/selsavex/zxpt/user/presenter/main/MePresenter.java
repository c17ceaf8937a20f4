/*
 * Rebinds the header from the stored login flag when the login preference changes or when
 * AccountManager reports an account change. A customer ID request remembers the caller's type and
 * hands it back with the customer list. A loan URL request opens a web page. The other methods
 * only navigate, mostly with getContext().
 */
package com.selsavex.zxpt.user.presenter.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.evaluation.ProjectInfoModel;
import com.selsavex.zxpt.user.model.json.me_tab.LoanUrlModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

/**
 * 我的页面: 登录状态或账户资料变化时重新绑定头部; 投诉/评价/工地分享先取客户列表, 列表连同类型交回页面.
 */
public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter,
        SharedPreferences.OnSharedPreferenceChangeListener, AccountManager.OnAccountChangedListener {

    /**
     * 最近一次 getCustomerId 的类型, 客户列表返回时交回页面
     */
    private int mCustomerListType;

    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        // Also listens to AccountManager, so profile changes rebind the header the same way a
        // login change does.
        AccountManager.getInstance().register(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        AccountManager.getInstance().unregister(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            onAccountChanged();
        }
    }

    /**
     * Ignores any passed state and reads the login flag from preferences. Does nothing while no
     * view is attached.
     */
    @Override
    public void onAccountChanged() {
        if (!isEmptyView()) {
            bindHeaderView(CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN));
        }
    }

    @Override
    public void bindHeaderView(boolean isLogin) {
        if (isLogin) {
            getMvpView().showLoggedInView();
        } else {
            getMvpView().showNotLoggedInView();
        }
    }

    @Override
    public void getCustomerId(int type) {
        // Only the latest type is kept. If two requests overlap, both results carry the second
        // type.
        mCustomerListType = type;
        sendRequest(RequestIntentFactory.getCustomerIdIntent());
    }

    @Override
    public void getLoanUrl() {
        sendRequest(RequestIntentFactory.getLoanUrl());
    }

    @Override
    public void navToSafeguardDetails() {
        NavUtils.get().navToSafeguardDetails(getContext());
    }

    @Override
    public void navToSettings() {
        NavUtils.get().navToSettings(getContext());
    }

    @Override
    public void navToDecorationOffer() {
        NavUtils.get().navToDecorationOffer(getContext());
    }

    @Override
    public void navToConstructionFocus() {
        NavUtils.get().navToConstructionFocus(getContext());
    }

    @Override
    public void navToMyComplaint(Context context, String customerId, String houseAddress) {
        NavUtils.get().navToMyComplaint(context, customerId, houseAddress);
    }

    @Override
    public void navToQuotation() {
        NavUtils.get().navToMyQuotation(getContext());
    }

    @Override
    public void navToFeedbackActivity() {
        NavUtils.get().navToFeedbackActivity(getContext());
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Results are told apart by request action. The model is cast to the type that action
        // returns.
        if (request.getAction() == RequestActionKey.ACTION_GET_CUSTOMER_ID) {
            if (!isEmptyView()) {
                getMvpView().showCustomerList((ProjectInfoModel) model, mCustomerListType);
            }
        } else if (request.getAction() == RequestActionKey.ACTION_GET_LOAN_URL) {
            // The view is not checked here. getContext() falls back to the application when no
            // activity is attached.
            NavUtils.get().navToWebViewActivity(getContext(), ((LoanUrlModel) model).getLoan_url(), "装修贷款");
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure failure) {
        super.onRequestResultFailed(request, failure);
        // 加载框由页面在 getCustomerId 前打开, 失败时由页面关闭
        if (request.getAction() == RequestActionKey.ACTION_GET_CUSTOMER_ID && !isEmptyView()) {
            getMvpView().requestFail();
        }
    }
}
