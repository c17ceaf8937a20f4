/*
 * Implements the evaluation-detail presenter, which loads one evaluation by id and reloads it
 * whenever a refresh event arrives on the event bus. start registers a refresh receiver and end
 * unregisters it, so reloads happen only between those two calls. The add presenters post that
 * event after a successful add.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.evaluation.RefreshEvaluationReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class EvaluationDetailContract {
    public interface View extends MvpView {

    }

    public interface Presenter extends MvpRequestPagePresenter {
        void reqEvaluationDetaile(String id);
    }

    public static class EvaluationDetailPresenter extends BasePresenter<View>
        implements Presenter, RefreshEvaluationReceiver.OnRefreshListener{
        /**
         * Set through setEvaluateId before the automatic load; each refresh reloads this same id.
         */
        private String mEvaluateId;
        private RefreshEvaluationReceiver mReceiver;
        public void setEvaluateId(String evaluateId) {
            mEvaluateId = evaluateId;
        }

        @Override
        public void load() {
            reqEvaluationDetaile(mEvaluateId);
        }

        @Override
        public boolean isAutoLoadPage() {
            return true;
        }

        @Override
        public void reqEvaluationDetaile(String id) {
            sendRequest(RequestIntentFactory.getEvaluateDetailIntent(id));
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
            // Guards an end call with no prior start, when no receiver was created.
            if (mReceiver != null) {
                EventBusUtils.unregister(mReceiver);
            }
        }

        @Override
        public void onRefreshEvaluationList(RefreshEvaluationPoster event) {
            // The event's contents are ignored; the detail is simply requested again.
            load();
        }
    }

}
