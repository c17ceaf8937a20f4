/*
 * Sends one request asking whether the user's home is open as its auto-loaded page request, and
 * leaves the result to the base presenter handling.
 */
package com.selsavex.zxpt.user.presenter.discover;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class CheckHouseIsOpenPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter{
    @Override
    public void load() {
        sendRequest(RequestIntentFactory.isOpenMyHome());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
