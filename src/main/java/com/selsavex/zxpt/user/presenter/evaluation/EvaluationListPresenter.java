/*
 * Loads a customer's evaluation list and reloads it each time a refresh event arrives on the event
 * bus. This happens only while the presenter is between start and end, which register and
 * unregister the receiver.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.evaluation.RefreshEvaluationReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class EvaluationListPresenter extends BasePresenter<EvaluationListContract.View>
        implements EvaluationListContract.Presenter, RefreshEvaluationReceiver.OnRefreshListener{
    /**
     * Set through setCustomerId before the automatic load; refreshes reuse it.
     */
    private String mCustomerId;
    private RefreshEvaluationReceiver mReceiver;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void load() {
        reqEvaluationList(mCustomerId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqEvaluationList(String customerId) {
        sendRequest(RequestIntentFactory.getEvaluationList(customerId));
    }

    @Override
    public void start() {
        super.start();
        mReceiver = new RefreshEvaluationReceiver();
        mReceiver.setOnRefreshListener(this);
        EventBusUtils.register(mReceiver);
    }

    @Override
    public void end() {
        super.end();
        // Skips unregistering when start never ran and no receiver exists.
        if (mReceiver != null) {
            EventBusUtils.unregister(mReceiver);
        }
    }

    @Override
    public void onRefreshEvaluationList(RefreshEvaluationPoster event) {
        // Ignores the event's contents and requests the list for the stored customer id again.
        load();
    }
}
