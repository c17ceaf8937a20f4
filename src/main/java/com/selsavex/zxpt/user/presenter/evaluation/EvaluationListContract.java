/*
 * Declares the evaluation-list view and a presenter that requests the evaluations of one customer
 * by id.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class EvaluationListContract {
    public interface View extends MvpView {

    }

    public interface Presenter extends MvpRequestPagePresenter {
        void reqEvaluationList(String customerId);
    }

}
