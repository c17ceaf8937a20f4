/*
 * Overrides load() so it always sends the personal service request, instead of using the base
 * loadPageData path. The page loads automatically only when the stored login flag is true. A
 * change to the login key, while a view is attached, either reloads the page or shows null to hide
 * it. Every PersonalServiceModel result goes to the view.
 */
package com.selsavex.zxpt.user.presenter.main;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.personal_service.PersonalServiceModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * 登录时请求专属服务信息, 登录状态变化时重新加载或清空.
 */
public class PersonalServicePresenter extends BasePresenter<PersonalServiceContract.View>
        implements PersonalServiceContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    public void load() {
        // Does not call super.load(), so loadPageData() is never reached from here.
        sendRequest(RequestIntentFactory.getPersonalService());
    }

    @Override
    public boolean isAutoLoadPage() {
        // Reads the stored login flag on every call, so it always reflects the current state.
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key) && !isEmptyView()) {
            // Logging in reloads the page, and logging out passes null straight to the view
            // without a request.
            if (isAutoLoadPage()) {
                load();
            } else {
                getMvpView().showPersonalService(null);
            }
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Dispatches by model type, not by request action.
        if (model instanceof PersonalServiceModel && !isEmptyView()) {
            getMvpView().showPersonalService((PersonalServiceModel) model);
        }
    }
}
