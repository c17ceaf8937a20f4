/*
 * Loads one of two service assessment lists chosen by mType and keeps the view in step with
 * refresh events. start() registers a receiver that calls back onRefreshRefreshServiceAssessment,
 * end() unregisters it, and navToAssessmentDetail hands an id to NavUtils to open the detail page.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.assessment.RefreshServiceAssessmentReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ServiceAssessmentListPresenter extends BasePresenter<ServiceAssessmentListContract.View>
        implements
        ServiceAssessmentListContract.Presenter,
        RefreshServiceAssessmentReceiver.OnRefreshServiceAssessmentListener {

    /**
     * Defaults to 0 until setType runs; set it before load() reads it.
     */
    private int mType;

    private RefreshServiceAssessmentReceiver mRefreshServiceAssessmentReceiver;

    @Override
    public void start() {
        super.start();
        mRefreshServiceAssessmentReceiver = new RefreshServiceAssessmentReceiver();
        mRefreshServiceAssessmentReceiver.setOnRefreshServiceAssessmentListener(this);
        EventBusUtils.register(mRefreshServiceAssessmentReceiver);
    }

    @Override
    public void end() {
        super.end();
        EventBusUtils.unregister(mRefreshServiceAssessmentReceiver);
    }

    @Override
    public void setType(int type) {
        mType = type;
    }

    @Override
    public void navToAssessmentDetail(int id) {
        NavUtils.get().navToAssessmentDetail(getContext(), id);
    }

    @Override
    public void load() {
        // Type 1 requests the Yes list and 0 the No list; any other value sends no request.
        if (mType == 1) {
            sendRequest(RequestIntentFactory.getServiceAssessmentListYes());
        } else if (mType == 0) {
            sendRequest(RequestIntentFactory.getServiceAssessmentListNo());
        }
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void onRefreshRefreshServiceAssessment() {
        // The view is asked to refresh only when isEmptyView() returns false.
        if (!isEmptyView()) {
            getMvpView().refresh();
        }
    }
}
