/*
 * Loads a designer's info by designer id and, when call is invoked, requests a call setup keyed by
 * the user id. The two ids are separate fields and must each be set before their own request. The
 * call result decides how the view places the call.
 */
package com.selsavex.zxpt.user.presenter.designer;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.designer.DYCallModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class DesignerPresenter extends BasePresenter<DesignerContract.View> implements DesignerContract.Presenter {

    private String mDesignerId;

    private String mUserId;

    public void setDesignerId(String designerId) {
        mDesignerId = designerId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }


    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getDesignerInfo(mDesignerId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void call() {
        sendRequest(RequestIntentFactory.dyCall(mUserId));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object result) {
        super.onRequestResultSuccess(request, result);
        // call request
        if(request.getAction() == RequestActionKey.ACTION_DY_CALL){
            // Relies on the ACTION_DY_CALL request producing a DYCallModel.
            DYCallModel model = (DYCallModel) result;
            if(model.isOpen()){
                getMvpView().showDialog(model.getCallerShowNum());
            }else{
                getMvpView().callPhone(model.getCustomerPhone());
            }
        }
    }
}
