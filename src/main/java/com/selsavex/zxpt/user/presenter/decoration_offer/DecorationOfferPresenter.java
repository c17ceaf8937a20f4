/*
 * Loads the city list as its page request and reports isAutoLoadPage as true; it keeps no state
 * and adds no result handling of its own.
 */
package com.selsavex.zxpt.user.presenter.decoration_offer;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class DecorationOfferPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getCityList());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
