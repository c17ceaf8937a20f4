/*
 * Sends a stage request for one customer ID and passes the matching result to the view's goNext.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * 查询项目的施工阶段(用自己的请求号, 不与施工页的阶段列表请求混淆), 结果交给页面判断是否已开工
 */
public class OldUserFragmentPresenter extends BasePresenter<OldUserFragmentContract.View> implements OldUserFragmentContract.Presenter {

    @Override
    public void getConstructionProgressStage(String customerId) {
        sendRequest(RequestIntentFactory.getConstructionProgressStage2(customerId));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Matches only the _2 action, so results of other stage-list requests are ignored here
        // even though they pass through the base class.
        if (request.getAction() == RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST_2 && !isEmptyView()) {
            getMvpView().goNext((ConstrProjectModel) model);
        }
    }
}
