/*
 * Picks the home page from the login state and the server's customer type. A customer-type request
 * is sent on load, when the login preference turns true, and when a ResolveCustomerTypePoster
 * event arrives. A logout, or a first load while logged out, shows the login hint instead. start
 * registers the preference listener and the event receiver, and end removes both.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.resolver_customer_type.ResolveCustomerTypePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.resolver_customer_type.ResolverCustomerTypeReceiver;
import com.selsavex.zxpt.user.model.json.new_home.CustomerTypeModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.ui.fragment.new_home.Apply4FreeDesignFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.ConstructionFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.LoginHintFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.OldUserFragment;

public class NewHomeContainerPresenter extends BasePresenter<NewHomeContainerContract.View> implements NewHomeContainerContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener, ResolverCustomerTypeReceiver.OnResolverCustomerTypeListener {


    /**
     * A new receiver is created in each start, and end unregisters the one from the latest start.
     */
    ResolverCustomerTypeReceiver mResolverCustomerTypeReceiver;

    @Override
    public void load() {
        // Loading consists only of the customer-type request; the page follows from its result.
        reqCustomerType();
    }

    @Override
    public boolean isAutoLoadPage() {
        // Shows the login hint here when logged out and returns the login flag, so auto load
        // follows the login state.
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if(!isLogin){
            getMvpView().showLoginHintPage(LoginHintFragment.getInstance());
        }
        return isLogin;
    }

    @Override
    public void start() {
        super.start();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
        mResolverCustomerTypeReceiver = new ResolverCustomerTypeReceiver();
        // Events that reach this receiver call onResolverCustomerType below.
        mResolverCustomerTypeReceiver.setOnRefreshMyComplainListener(this);
        EventBusUtils.register(mResolverCustomerTypeReceiver);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
        EventBusUtils.unregister(mResolverCustomerTypeReceiver);
    }


    @Override
    public void onResolverCustomerType(ResolveCustomerTypePoster event) {
        reqCustomerType();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the login key matters here; other preference changes are ignored.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
            if (isLogin) {
                reqCustomerType();
            } else {
                getMvpView().showLoginHintPage(LoginHintFragment.getInstance());
            }
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (model instanceof CustomerTypeModel) {
            CustomerTypeModel result = (CustomerTypeModel) model;
            // Customer types other than 0, 1 and 2 leave the current page as it is.
            switch (result.getCustomerType()) {
                case 0: {
                    getMvpView().showApply4FreeDesignPage(Apply4FreeDesignFragment.getInstance());
                    break;
                }
                case 1: {
                    // Refresh is reset to false and set to true only when the first project has
                    // customer id "0". For example, a null or empty project list keeps it false.
                    getMvpView().setRefresh(false);
                    if (result.getProjectList() != null && result.getProjectList().size() > 0 && "0".equals(result.getProjectList().get(0).getCustomerId())) {
                        getMvpView().setRefresh(true);
                    }
                    getMvpView().showOldUserProjectInfoPage(OldUserFragment.getInstance(result.getProjectList()));
                    break;
                }
                case 2: {
                    // Passes the first project's customer id, or an empty id when no project is
                    // listed.
                    String customId = "";
                    if (result.getProjectList() != null && result.getProjectList().size() > 0) {
                        CustomerTypeModel.Project project = result.getProjectList().get(0);
                        customId = project.getCustomerId();
                    }
                    getMvpView().showConstructionPage(ConstructionFragment.getInstance(customId));
                    break;
                }
            }

        }
    }


    @Override
    public void reqCustomerType() {
        sendRequest(RequestIntentFactory.getCustomerType());
    }

}
