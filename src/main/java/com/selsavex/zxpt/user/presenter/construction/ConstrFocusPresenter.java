/*
 * Paged-list presenter that requests the construction focus list with no arguments and asks for
 * the first page to load automatically.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class ConstrFocusPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getConstructionFocus());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
