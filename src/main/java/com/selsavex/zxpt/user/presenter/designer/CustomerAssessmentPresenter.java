/*
 * Requests customer assessments for one user page by page, using the page number kept by the
 * network presenter.
 */
package com.selsavex.zxpt.user.presenter.designer;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class CustomerAssessmentPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {

    private int mUserId;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    @Override
    public void load() {
        // The page number is read on each load call, so paging state lives in the network
        // presenter rather than here; mUserId stays 0 until it is set.
        sendRequest(RequestIntentFactory.getCustomerAssessment(mUserId, getNetworkPresenter().getPageNum()));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
