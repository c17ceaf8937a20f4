/*
 * Declares the contract for a service assessment list page: the presenter takes a list type and
 * opens details, the view can refresh.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class ServiceAssessmentListContract {
    public interface View extends MvpView {
        void refresh();
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void setType(int type);

        void navToAssessmentDetail(int id);
    }
}
