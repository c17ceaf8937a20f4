/*
 * Declares an empty view contract and a presenter contract whose only addition is a request for
 * the assessment list.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class AssessmentListContract {

    public interface View extends MvpView {
    }

    public interface Presenter extends MvpRequestPagePresenter {

        void reqAssessmentList();

    }
}
