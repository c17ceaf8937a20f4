/*
 * Drives the stage-evaluation page with no image upload step: load fetches evaluation types by the
 * parameter's stage name, getTagList fetches tags for one list position, and uploadEva posts the
 * evaluation body directly. A successful add posts a refresh event on the event bus and closes the
 * view with the new id. Tag replies go back to the view at the stored position.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.json.IDResponseModel;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;

public class AddStageEvaluationPresenter extends BasePresenter<AddStageEvaluationContract.View>
        implements AddStageEvaluationContract.Presenter {

    /**
     * Must be set through setParameter before the automatic load, which reads its stage name.
     */
    ParameterModel mParameter;
    /**
     * Position from the latest getTagList call, used to place the tag-list reply.
     */
    private int mCurrentPos;

    public void setParameter(ParameterModel parameter) {
        mParameter = parameter;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getEvaluationType(mParameter.getStageName()));
    }

    public void getTagList(int pos, GetRoleEvaluationBody body){
        mCurrentPos = pos;
        sendRequest(RequestIntentFactory.getEvaluationStageType(body));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void updateRoleInfo(EditRoleBody roleInfo) {
        // No branch below handles this action, so its success reaches only the base handling.
        sendRequest(RequestIntentFactory.getUpdateRoleInfo(roleInfo));
    }

    @Override
    public void startPhotoPickerForPic() {

    }

    public void uploadEva(AddEvaluationBody evaluateBody) {
        // Photos are not filled in here; the body is sent exactly as the caller built it.
        sendRequest(RequestIntentFactory.postAddEvaluation(evaluateBody));

    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // 118: tag list loaded, 95: evaluation added
        if (request.getAction() == RequestActionKey.ACTION_POST_118){
            if (getMvpView() != null) {
                getMvpView().showTagList(mCurrentPos, model);
            }
        }else if (request.getAction() == RequestActionKey.ACTION_SUBMIT_EVALUATE){
            IDResponseModel result = (IDResponseModel) model;
            EventBusUtils.post(new RefreshEvaluationPoster());
            if (getMvpView() != null) {
                getMvpView().finishPage(result.getId());
            }
        }
    }
}
