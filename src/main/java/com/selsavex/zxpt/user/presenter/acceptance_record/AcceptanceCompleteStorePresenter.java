/*
 * Loads the acceptance settlement score for one customer and stage as an auto-loading page.
 * setRequestParams stores the ids, load passes them to reqAcceptanceScoreDetail, and that method
 * sends the request built by RequestIntentFactory.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * 验收结算详细页面
 */
public class AcceptanceCompleteStorePresenter extends BasePresenter<AcceptanceCompleteStoreContract.View> implements
        AcceptanceCompleteStoreContract.Presenter {
    private String mCustomerId;
    private String mStageId;

    /**
     * Call this before load runs; until then both ids are null.
     */
    public void setRequestParams(String customerId, String stageId) {
        this.mCustomerId = customerId;
        this.mStageId = stageId;
    }

    @Override
    public void load() {
        reqAcceptanceScoreDetail(mCustomerId, mStageId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqAcceptanceScoreDetail(String customerId, String stageId) {
        // Uses the arguments rather than the stored fields, so direct callers can request another
        // customer or stage.
        sendRequest(RequestIntentFactory.getAcceptanceCompleteScore(customerId, stageId));
    }
}
