/*
 * Shows an existing evaluation by passing each given ranking, comment and label list straight to
 * the view's matching bind method. It keeps no state, so a view must be attached first.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.List;

public class ComplaintEvaluationViewPresenter extends BasePresenter<ComplaintEvaluationViewContract.View> implements ComplaintEvaluationViewContract.Presenter{

    @Override
    public void setRanking(int ranking) {
        getMvpView().bindRakingView(ranking);
    }

    @Override
    public void setComment(String comment) {
        getMvpView().bindCommentView(comment);
    }

    @Override
    public void setLabelList(List<String> labelList) {
        getMvpView().bindLabelListView(labelList);
    }
}
