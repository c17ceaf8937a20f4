/*
 * Declares an evaluation display contract: the presenter receives ranking, comment and labels, and
 * the view binds each one.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.List;

public class ComplaintEvaluationViewContract {
    public interface Presenter{
        void setRanking(int rank);
        void setComment(String comment);
        void setLabelList(List<String> labelList);
    }

    public interface View extends MvpView{
        void bindRakingView(int ranking);
        void bindLabelListView(List<String> mTagList);
        void bindCommentView(String comment);
    }

}
