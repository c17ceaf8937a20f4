/*
 * Paged-list presenter that requests the construction share list for the customer id set
 * beforehand and loads it automatically.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class ConstrSharePresenter extends BasePresenter implements ConstrShareContract.Presenter {

    private String mCustomerId;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getConstrShareList(mCustomerId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

}
