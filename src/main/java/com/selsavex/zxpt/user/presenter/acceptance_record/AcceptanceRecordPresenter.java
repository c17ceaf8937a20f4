/*
 * Auto-loading page presenter for a customer's acceptance records. load sends the request that
 * RequestIntentFactory builds from the stored customer id.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * 验收记录列表
 */
public class AcceptanceRecordPresenter extends BasePresenter<AcceptanceRecordContract.View> implements
        AcceptanceRecordContract.Presenter {
    private String mCustomerId;

    /**
     * Set this before load runs; until then the id is null and load sends null.
     */
    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    @Override
    public void load() {
        reqAcceptanceRecord(mCustomerId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqAcceptanceRecord(String customerId) {
        sendRequest(RequestIntentFactory.getAcceptanceRecord(customerId));
    }
}
