/*
 * Loads the review result of one quotation and sends assessments for single questions, telling the
 * view to refresh its list after each successful assessment.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class QuotationReviewResultPresenter extends BasePresenter<QuotationReviewResultContract.View> implements QuotationReviewResultContract.Presenter {
    /**
     * Stays 0 unless setQuotationId runs before the automatic load.
     */
    private int mQuotationId;

    public void setQuotationId(int quotationId) {
        mQuotationId = quotationId;
    }

    @Override
    public void assess(int questionId) {
        sendRequest(RequestIntentFactory.assessQuestion(questionId));
    }

    @Override
    public void checkQuestionIsEmpty(boolean isEmpty) {
        // Only maps the caller's flag to one of two views; no request is made.
        if (isEmpty) {
            getMvpView().showQuestionEmpty();
        } else {
            getMvpView().showQuestionList();
        }

    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);

        // question assessed
        if (request.getAction() == RequestActionKey.ACTION_ASSESS_QUESTION) {
            // The load result is left to the superclass; only a successful assessment reaches the
            // view here.
            if (getMvpView() != null) {
                getMvpView().changeListView();
            }
        }
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getQuotationReviewResult(mQuotationId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
