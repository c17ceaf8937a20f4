/*
 * Groups the supervision-payment contract with its presenter. The presenter keeps a customer id
 * set through setCustomerId and loads by sending the supervision-payment request for that id.
 * postSupervisionCheck sends a check request for the same stored id, with null as the second
 * argument. When a request whose action is ACTION_POST_121 succeeds, its result is cast to
 * SupervisionCheckResponse and passed to the view's checkSupervisionResult.
 */
package com.selsavex.zxpt.user.presenter.contract;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class SupervisionPaymentContract {
    interface Presenter extends MvpRequestPagePresenter {
        void reqContractInfo(String customerId);
    }

    public interface View extends MvpView {

        void checkSupervisionResult(SupervisionCheckResponse data);
    }

    public static class SupervisionPaymentPresenter extends BasePresenter<View> implements Presenter {

        private String mCustomerId;

        public void setCustomerId(String customerId) {
            mCustomerId = customerId;
        }

        @Override
        public void load() {
            reqContractInfo(mCustomerId);

        }

        @Override
        public boolean isAutoLoadPage() {
            return true;
        }

        @Override
        public void reqContractInfo(String customerId) {
            sendRequest(RequestIntentFactory.getSupervisionPayment(customerId));
        }

        public void postSupervisionCheck() {
            sendRequest(RequestIntentFactory.getSupervisionCheck(mCustomerId, null));
        }

        @Override
        public void onRequestResultSuccess(BaseRequest request, Object model) {
            super.onRequestResultSuccess(request, model);
            // Only the ACTION_POST_121 result reaches the view; other successes stop after the
            // base handling. The null check skips delivery once no view is attached.
            if (request.getAction() == RequestActionKey.ACTION_POST_121
                    && getMvpView() != null) {
                getMvpView().checkSupervisionResult((SupervisionCheckResponse) model);
            }
        }
    }
}
