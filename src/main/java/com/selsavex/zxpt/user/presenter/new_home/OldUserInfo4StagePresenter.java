/*
 * Loads and acts on one project stage, named by the customer and stage ids that setReqParamer
 * stores and that load and the stage-bound requests read. Requests that act on the stage are
 * followed by a fresh info request, and check requests pass their typed results to the view. Each
 * result is first matched against the current stage id through the request's STAGE_ID extra. A
 * RefreshInfo4StagePoster event reloads the page when it targets this customer and stage.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.refresh_info4stage.RefreshInfo4StageReceiver;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceUnconfimResultModel;
import com.selsavex.zxpt.user.model.json.new_home.PayListResponse;
import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class OldUserInfo4StagePresenter extends BasePresenter<OldUserInfo4StageContract.View> implements OldUserInfo4StageContract.Presenter, RefreshInfo4StageReceiver.OnRefreshListener {

    private String mCustomerId;
    private String mStageId;
    RefreshInfo4StageReceiver mReceiver;
    /**
     * Holds the phase from the last postBillingCheck, so the billing result can be shown with it.
     * A newer check overwrites it.
     */
    private String mPayablePhase;

    public void setReqParamer(String customerId, String stageid) {
        mCustomerId = customerId;
        mStageId = stageid;
    }

    @Override
    public void load() {
        // Reloads the page with the ids from setReqParamer.
        reqInfo4Stage(mCustomerId, mStageId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqInfo4Stage(String projectId, String stageId) {
        sendRequest(RequestIntentFactory.getProjcetInfo4Stage(projectId, stageId));
    }

    @Override
    public void postAcceptanceFail(String customerId, String stageCode, String stageName, String result_flag, String remark) {
        // The acceptance request carries a fixed text and passes null for its other optional
        // arguments.
        sendRequest(RequestIntentFactory.postAcceptanceFail(customerId, stageCode, stageName, result_flag, remark, null, "验收通过", null));
    }

    @Override
    public void giveUpPingan() {
        sendRequest(RequestIntentFactory.getGiveUpPinganIntent(mCustomerId, mStageId));
    }

    @Override
    public void postPayment(String customerId, String payableStage) {
        // Sends the stored stage id with the payment; the other optional arguments are null or
        // fixed text.
        sendRequest(RequestIntentFactory.postPayment(customerId, payableStage, null, "解冻", null, mStageId));
    }

    @Override
    public void getUnConfirmStageCount(String customerId, String phase) {
        sendRequest(RequestIntentFactory.getUnConfirmStageCount(customerId, phase));
    }

    public void postBillingCheck(String payable_phase) {
        mPayablePhase = payable_phase;
        sendRequest(RequestIntentFactory.getBillingCheck(mCustomerId, payable_phase, mStageId));
    }

    public void postSupervisionCheck() {
        sendRequest(RequestIntentFactory.getSupervisionCheck(mCustomerId, mStageId));
    }

    public void getPayAbleSettle(){
        sendRequest(RequestIntentFactory.getPayAbleSettle(mCustomerId,mStageId));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (!mStageId.equals(request.getParamsByIntent("intent.extra.STAGE_ID"))) {
            //如果当前界面的和返回的结果的stageId不一样，就丢弃后面逻辑，
            return;
        }
        // A success of any of these three actions triggers a fresh stage info request with the
        // same ids.
        if (request.getAction() == RequestActionKey.ACTION_CHECK_STAGE
                || request.getAction() == RequestActionKey.ACTION_FREEZE_PAYMENT
                || request.getAction() == RequestActionKey.ACTION_GET_GIVE_UP_PINGAN) {
            reqInfo4Stage(mCustomerId, mStageId);
        } else if (request.getAction() == RequestActionKey.ACTION_POST_117) {
            //费用检测结果
            if (getMvpView() != null) {
                // The model is cast to the type that matches this action, so a model of a
                // different type would throw ClassCastException.
                getMvpView().checkBillingResult((PayListResponse) model, mPayablePhase);
            }
        } else if (request.getAction() == RequestActionKey.ACTION_POST_121) {
            //监理检测结果
            if (getMvpView() != null) {
                getMvpView().checkSupervisionResult((SupervisionCheckResponse) model);
            }

        } else if (request.getAction() == RequestActionKey.ACTION_GET_UNCONFIRM_STAGE_COUNT) {
            if (getMvpView() != null) {
                getMvpView().unConfirmStageCount((AcceptanceUnconfimResultModel) model);
            }
        }else if(request.getAction() == RequestActionKey.ACTION_POST_126){
            if (getMvpView() != null) {
                getMvpView().checkPayableSettle((BaseModel) model);
            }
        }else if(request.getAction() == RequestActionKey.ACTION_GET_OLDUSER_STAGE_INF0){
            if (getMvpView() != null) {
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // A new receiver is created in each start and end unregisters it, so refresh events only
        // arrive between those two calls.
        mReceiver = new RefreshInfo4StageReceiver();
        mReceiver.setOnRefreshMyComplainListener(this);
        EventBusUtils.register(mReceiver);
    }

    @Override
    public void end() {
        super.end();
        EventBusUtils.unregister(mReceiver);
    }

    @Override
    public void onRefreshInfo4Stage(RefreshInfo4StagePoster event) {
        // Both ids must be non-empty and the customer must match. The stage must either match
        // exactly or be "refresh_all_stage_p". For example, "refresh_all_stage_p" for the same
        // customer reloads the page, while the same stage for another customer does not.
        if (!TextUtils.isEmpty(event.getCustomerId())
                &&
                !TextUtils.isEmpty(event.getStageId())
                &&
                event.getCustomerId().equals(mCustomerId)
                &&
                (event.getStageId().equals(mStageId) || event.getStageId().equals("refresh_all_stage_p"))) {
            load();
        }
    }
}
