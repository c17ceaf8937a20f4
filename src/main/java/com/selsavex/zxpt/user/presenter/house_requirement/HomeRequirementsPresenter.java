/*
 * Presenter for the home requirements page. loadPageData requests the page info, and
 * isAutoLoadPage returns true for it. isLogin checks the login flag, and addHouseTypeLog sends a
 * house type log request.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class HomeRequirementsPresenter extends BasePresenter<HomeRequirementsContract.View> implements HomeRequirementsContract.Presenter {
    @Override
    public void loadPageData() {
        sendRequest(RequestIntentFactory.getHomeRequirementsInfoItent());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public boolean isLogin() {
        boolean is = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if(!is){
            NavUtils.get().navToLogin(getActivity(),false,0);
        }
        return is;
    }

    public void addHouseTypeLog(){
        sendRequest(RequestIntentFactory.sendAddHouseTypeLog());
    }
}
