/*
 * Declares the quotation review result contract. The presenter loads results, assesses a question
 * and reports whether the list is empty. The view switches between the list, an empty state and a
 * refreshed list.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

/**
 * 报价审核结果
 */

public interface QuotationReviewResultContract {

    interface View extends MvpView {
        void showQuestionList();

        void showQuestionEmpty();

        void changeListView();
    }

    interface Presenter extends MvpRequestPagePresenter {
        void checkQuestionIsEmpty(boolean isEmpty);

        void assess(int questionId);
    }
}
