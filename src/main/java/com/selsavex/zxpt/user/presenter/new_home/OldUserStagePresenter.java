/*
 * Requests the stage list for the customer id set by setCustomerId. load asks with the reload flag
 * false, and results get only the base handling.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import android.text.TextUtils;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class OldUserStagePresenter extends BasePresenter<OldUserStageContract.View> implements OldUserStageContract.Presenter {

    private String mCustomerId;

    @Override
    public void load() {
        reqStages(mCustomerId, false);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    /**
     * The id stored here is what load passes to reqStages.
     */
    public void setCustomerId(String projectId) {
        mCustomerId = projectId;
    }


    @Override
    public void reqStages(String projectId, boolean isRefresh) {
        // A null or empty id sends no request, so load before setCustomerId does nothing.
        if(!TextUtils.isEmpty(projectId)){
            sendRequest(RequestIntentFactory.getProjectStages(projectId, isRefresh));
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
    }
}
