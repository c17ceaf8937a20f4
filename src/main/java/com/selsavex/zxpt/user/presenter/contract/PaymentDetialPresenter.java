/*
 * Keeps a customer id given through setCustomerId and, on load, sends the payment-detail request
 * that RequestIntentFactory builds for it. If load runs before setCustomerId, the request is built
 * with null. isAutoLoadPage returns true.
 */
package com.selsavex.zxpt.user.presenter.contract;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class PaymentDetialPresenter extends BasePresenter<PaymentDetialContract.View> implements PaymentDetialContract.Presenter {

    private String mCustomerId;

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    @Override
    public void load() {
        reqPaymentDetial(mCustomerId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqPaymentDetial(String customerId) {
        sendRequest(RequestIntentFactory.getPaymentDetial(customerId));
    }
}
