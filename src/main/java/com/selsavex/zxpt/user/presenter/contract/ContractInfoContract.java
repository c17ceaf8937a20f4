/*
 * Declares the request-page contract for the contract-info screen: a presenter that requests info
 * by customer id, and a view.
 */
package com.selsavex.zxpt.user.presenter.contract;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class ContractInfoContract {
    interface Presenter extends MvpRequestPagePresenter {
        void reqContractInfo(String customerId);
    }

    public interface View extends MvpView {

    }
}
