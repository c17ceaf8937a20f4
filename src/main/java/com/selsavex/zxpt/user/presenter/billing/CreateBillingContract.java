/*
 * Declares the billing screen contract. The presenter loads initial billing for a customer and
 * payable phase, and creates a billing. The view opens payment or asks for login.
 */
package com.selsavex.zxpt.user.presenter.billing;

import com.selsavex.zxpt.user.model.json.billing.CreateBillingModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class CreateBillingContract {
    public interface Presenter extends MvpRequestPagePresenter{
        void getInitBilling(String customerId, String payablePhase);
        void createBilling(String billingId, String billingAmount);
    }

    public interface View extends MvpView {
        void gotoQijiaPay(CreateBillingModel createBillingModel);
        void needLogin();
    }}
