/*
 * Presenter for editing requirement labels. loadPageData requests the label list, and
 * isAutoLoadPage returns true for it. updateLabel sends the selected and unselected labels. Only
 * the update's result is reported to the view, as updateSuccess or updateFail. Results of other
 * requests get BasePresenter's handling alone.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLableModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.ArrayList;

public class EditRequirementsLablePresenter extends BasePresenter<EditRequirementsLableContract.View> implements MvpRequestPagePresenter {
    @Override
    public void loadPageData() {
        sendRequest(RequestIntentFactory.getRequirementsLableListIntent());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    public void updateLabel(ArrayList<RequirementLableModel> select,ArrayList<RequirementLableModel> nonselect) {
        // Both lists go to RequestIntentFactory as given; the outcome comes back through
        // onRequestResultSuccess or onRequestResultFailed.
        sendRequest(RequestIntentFactory.getUpdateLablesIntent(select,nonselect));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object object) {
        // Base handling runs first for every request, including the label list load.
        super.onRequestResultSuccess(request, object);
        // 32: update labels request
        if(request.getAction() == RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE){
            // The view may be gone when the response arrives, so it is checked for null before
            // use.
            if(getMvpView()!=null){
                getMvpView().updateSuccess();
            }
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        // Only a failed update is reported; a failed list load gets base handling only.
        if(request.getAction() == RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE){
            if(getMvpView()!=null){
                getMvpView().updateFail();
            }
        }
    }
}
