/*
 * Drives the billing screen. The automatic page load fetches initial billing for the stored
 * customer and phase, and createBilling posts a billing for that same pair. In the result
 * callbacks, a created billing goes to the view for payment, and a failed creation triggers a
 * reload. A logged-out failure on the initial load asks the view for login.
 */
package com.selsavex.zxpt.user.presenter.billing;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.billing.CreateBillingModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.LogoutRequestFailure;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class CreateBillingPresenter extends BasePresenter<CreateBillingContract.View> implements CreateBillingContract.Presenter {
    /**
     * Set by the setters and read by load, createBilling and the failure reload; unset, they stay
     * null in those requests.
     */
    private String mCustomerId;
    private String mPayablePhase;

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setPayablePhase(String payablePhase) {
        this.mPayablePhase = payablePhase;
    }

    @Override
    public void load() {
        getInitBilling(mCustomerId, mPayablePhase);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void getInitBilling(String customerId, String payablePhase) {
        // Uses only its arguments and never updates the stored fields.
        sendRequest(RequestIntentFactory.getInitBilling(customerId, payablePhase));
    }

    @Override
    public void createBilling(String billingId, String billingAmount) {
        // Customer and phase come from the stored fields, not from earlier getInitBilling
        // arguments.
        sendRequest(RequestIntentFactory.createInitBilling(mCustomerId, mPayablePhase, billingId, billingAmount));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Only creation is handled here, and the model is cast to CreateBillingModel, so that
        // request must yield that type.
        if (request.getAction() == RequestActionKey.ACTION_POST_CREATE_BILLING) {
            getMvpView().gotoQijiaPay((CreateBillingModel) model);
        }
    }


    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        if (request.getAction() == RequestActionKey.ACTION_POST_CREATE_BILLING) {
            // A failed creation reloads the initial billing with the stored pair.
            getInitBilling(mCustomerId, mPayablePhase);
        } else if (request.getAction() == RequestActionKey.ACTION_GET_INIT_BILLING) {
            // Other failure kinds on the initial load get only the base handling.
            if (responseFailedReason instanceof LogoutRequestFailure){
                getMvpView().needLogin();
            }
        }
    }
}
