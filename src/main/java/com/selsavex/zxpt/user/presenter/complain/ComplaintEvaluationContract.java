/*
 * Declares the complaint evaluation contract. The presenter supplies ranking and tag data, toggles
 * tags, stores the ranking and submits remarks. The view binds ranking and tags, refreshes tag
 * selection and closes the page.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.model.business.view.SelectableModel;
import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.List;

public class ComplaintEvaluationContract {
    public interface Presenter{
        void getRankingData();
        void getTagData();
        void getStatusData();
        void setSelectedTag(SelectableModel model);
        void setRanking(int rank);
        void submit(String remarks);
    }

    public interface View extends MvpView{
        void refreshTagSelectedView();
        void bindRankingView(int ranking);
        void bindTagView(List<SelectableModel> mTagList);
        void finishPage();
    }

}
