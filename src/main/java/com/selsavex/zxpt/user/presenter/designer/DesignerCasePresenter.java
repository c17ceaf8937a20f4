/*
 * Requests the case list of one designer user in a single load with no page number, leaving
 * results to the base handling.
 */
package com.selsavex.zxpt.user.presenter.designer;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class DesignerCasePresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {

    private int mUserId;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    @Override
    public void load() {
        // mUserId is read at call time and is still 0 if setUserId has not run yet.
        sendRequest(RequestIntentFactory.getDesignerCase(mUserId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
