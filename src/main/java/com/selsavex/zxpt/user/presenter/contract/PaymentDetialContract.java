/*
 * Declares the request-page contract for the payment-detail screen: a presenter that requests
 * details by customer id, and a view.
 */
package com.selsavex.zxpt.user.presenter.contract;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class PaymentDetialContract {
    interface Presenter extends MvpRequestPagePresenter {
        void reqPaymentDetial(String customerId);
    }

    public interface View extends MvpView {

    }
}
