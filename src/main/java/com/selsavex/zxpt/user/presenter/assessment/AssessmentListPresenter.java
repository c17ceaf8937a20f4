/*
 * Requests the assessment list on load and reloads it whenever a refresh-evaluation event arrives.
 * start() registers a fresh receiver with this presenter as its listener and end() unregisters it,
 * so event-driven reloads happen only between those two calls.
 */
package com.selsavex.zxpt.user.presenter.assessment;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.evaluation.RefreshEvaluationReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class AssessmentListPresenter extends BasePresenter<AssessmentListContract.View>
        implements AssessmentListContract.Presenter,
        RefreshEvaluationReceiver.OnRefreshListener {

    private RefreshEvaluationReceiver mReceiver;

    @Override
    public void load() {
        reqAssessmentList();
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqAssessmentList() {
        sendRequest(RequestIntentFactory.getAssessmentList());
    }

    @Override
    public void start() {
        super.start();
        // A new receiver is made on each start(); end() unregisters whichever one start() made
        // last.
        mReceiver = new RefreshEvaluationReceiver();
        mReceiver.setOnRefreshListener(this);
        EventBusUtils.register(mReceiver);
    }

    @Override
    public void end() {
        super.end();
        EventBusUtils.unregister(mReceiver);
    }

    @Override
    public void onRefreshEvaluationList(RefreshEvaluationPoster refreshEvaluationPost) {
        // The event's contents are not used; any refresh event repeats the full list request.
        load();
    }
}
