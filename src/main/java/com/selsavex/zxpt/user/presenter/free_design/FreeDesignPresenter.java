/*
 * Forwards the four free design form values into one request and tells the view about success once
 * the base class has handled the result.
 */
package com.selsavex.zxpt.user.presenter.free_design;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class FreeDesignPresenter extends BasePresenter<FreeDesignContract.View> implements FreeDesignContract.Presenter {
    @Override
    public void reqFreeDesign(String source, String name, String phone, String city) {
        sendRequest(RequestIntentFactory.getFreeDesign(source, name, phone, city));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // The action is not checked, so any successful request from this presenter triggers the
        // success callback.
        getMvpView().showReqFreeDesignSuccess();
    }
}
