/*
 * Loads one assessment by the id set through setAssessmentId and renders it: showNormalViews
 * always runs first, then exactly one of showAlreadyAssessed or showNotAssessed, chosen by
 * model.isAssessed(). postAssessment sends the user's choices, and its success posts
 * ServiceAssessmentPoster and finishes the hosting activity.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.assessment.ServiceAssessmentPoster;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentDetailModel;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentItemModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.ArrayList;

public class AssessmentDetailPresenter extends BasePresenter<AssessmentDetailContract.View> implements AssessmentDetailContract.Presenter {

    /**
     * Must be set before load() sends the detail request.
     */
    private int mAssessmentId;

    public void setAssessmentId(int assessmentId) {
        mAssessmentId = assessmentId;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getAssessmentDetail(mAssessmentId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object result) {
        super.onRequestResultSuccess(request, result);

        // With no view attached, successful results are dropped, including the post-assessment
        // one, so no event is posted and the activity stays open.
        if (getMvpView() != null) {
            if (request.getAction() == RequestActionKey.ACTION_ASSESSMENT_DETAIL) {
                // The cast relies on the detail action returning an AssessmentDetailModel.
                AssessmentDetailModel model = (AssessmentDetailModel) result;
                getMvpView().showNormalViews(model);
                if (model.isAssessed()) {
                    getMvpView().showAlreadyAssessed(model);
                } else {
                    getMvpView().showNotAssessed(model);
                }
            }

            if (request.getAction() == RequestActionKey.ACTION_POST_ASSESSMENT){

                EventBusUtils.post(new ServiceAssessmentPoster());
                getActivity().finish();


            }
        }
    }

    @Override
    public void postAssessment(int proOrderId, ArrayList<String> positiveIssuesId, ArrayList<AssessmentItemModel> markIdList, String otherEvaluation) {
        sendRequest(RequestIntentFactory.postAssessment(proOrderId,positiveIssuesId,markIdList,otherEvaluation));
    }
}
