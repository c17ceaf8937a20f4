/*
 * Loads the requirement label list and sends label updates, and returns true from isAutoLoadPage.
 * Load results go only to the base class. Update results are forwarded to updateSuccess or
 * updateFail, and only while a view is attached.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationEditLabelModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.ArrayList;

public class EditRequirementsLabelPresenter extends BasePresenter<EditRequirementsLableContract.View> implements EditRequirementsLableContract.Presenter {
    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getRequirementsLabelListIntent());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void updateLabel(ArrayList<DecorationEditLabelModel> lables, ArrayList<DecorationEditLabelModel> restLables) {
        // Both lists go straight to the request factory; the caller decides which labels belong in
        // each.
        sendRequest(RequestIntentFactory.getUpdateLabelsIntent(lables, restLables));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Load results match no branch here and are left to the base class. The null check skips
        // the callback once the view is gone.
        if (request.getAction() == RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE && getMvpView() != null) {
            getMvpView().updateSuccess();
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        // Mirrors the success branch, so a failed label list load gets no view callback from this
        // class.
        if (request.getAction() == RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE  && getMvpView() != null) {
            getMvpView().updateFail();
        }
    }
}
