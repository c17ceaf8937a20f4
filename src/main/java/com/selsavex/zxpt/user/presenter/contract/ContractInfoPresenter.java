/*
 * Keeps a customer id given through setCustomerId and, on load, sends the contract-info request
 * that RequestIntentFactory builds for it. If load runs before setCustomerId, the request is built
 * with null. isAutoLoadPage returns true.
 */
package com.selsavex.zxpt.user.presenter.contract;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class ContractInfoPresenter extends BasePresenter<ContractInfoContract.View> implements ContractInfoContract.Presenter {

    private String mCustomerId;

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    @Override
    public void load() {
        reqContractInfo(mCustomerId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqContractInfo(String customerId) {
        sendRequest(RequestIntentFactory.getContractInfo(customerId));
    }
}
