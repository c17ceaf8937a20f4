/*
 * Declares the view and presenter contract for an assessment detail page: the view shows common
 * details plus either a not-assessed or an already-assessed state, and the presenter submits a new
 * assessment.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.model.json.assessment.AssessmentDetailModel;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentItemModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.ArrayList;

public class AssessmentDetailContract {

    public interface View extends MvpView {

        void showNormalViews(AssessmentDetailModel model);

        void showNotAssessed(AssessmentDetailModel model);

        void showAlreadyAssessed(AssessmentDetailModel model);
    }

    public interface Presenter extends MvpRequestPagePresenter {

        void postAssessment(int proOrderId, ArrayList<String> positiveIssuesId, ArrayList<AssessmentItemModel> markIdList, String otherEvaluation);

    }
}
