/*
 * Shows the user's quotation list, driven by the stored login flag. start registers for preference
 * changes and refresh events, and end removes both registrations. A change to the login flag or a
 * refresh event triggers a reload. load sends the request only when logged in, and the result is
 * sorted into data, no data, or not logged in.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.quotation.RefreshMyQuotationReceiver;
import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.List;

public class MyQuotationPresenter extends BasePresenter<MyQuotationContract.View> implements MyQuotationContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener, RefreshMyQuotationReceiver.OnRefreshMyQuotationListener {
    private RefreshMyQuotationReceiver mRefreshMyQuotationReceiver;

    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        // The receiver is created here, and end unregisters this same instance, so end must follow
        // start.
        mRefreshMyQuotationReceiver = new RefreshMyQuotationReceiver();
        mRefreshMyQuotationReceiver.setOnRefreshMyComplainListener(this);
        EventBusUtils.register(mRefreshMyQuotationReceiver);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        EventBusUtils.unregister(mRefreshMyQuotationReceiver);
    }

    @Override
    public void load() {
        // When logged out no request is sent, so the loading view is dismissed here rather than by
        // a result.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            sendRequest(RequestIntentFactory.getMyQuation());
        } else {
            getMvpView().dismissPageLoadingView();
        }
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void checkLogin() {
        // Unlike load, the logged-out branch here shows the login prompt, and load is reached only
        // when the flag is true.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            load();
        } else {
            getMvpView().showNoLogin();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the login key matters here: logging in reloads the list, and logging out shows the
        // login prompt.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            checkLogin();
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // The flag is read again because it may change while the request is in flight; a result
        // that arrives after logout shows the login prompt instead of the data.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            // Any successful result is cast to the list without checking its action, since load
            // sends the only request in this class.
            List<MyQuotationModel> data = (List<MyQuotationModel>) model;
            // A list of size 0 shows the empty state, and one or more items show the list.
            if (data.size() > 0) {
                if (getMvpView() != null) {
                    getMvpView().showHasData(data);
                }
            } else {
                if (getMvpView() != null) {
                    getMvpView().showNoData();
                }
            }
        } else {
            if (getMvpView() != null) {
                getMvpView().showNoLogin();
            }
        }
    }

    @Override
    public void onRefreshMyQuotation() {
        load();
    }
}
