/*
 * Loads insurance info for a customer and posts the filled-in form, then routes the results. A
 * read picks one of four view states from the model's completion code. A successful post
 * broadcasts a refresh event for the customer and stage, then closes the page. Both ids come from
 * setters and must be set before use.
 */
package com.selsavex.zxpt.user.presenter.pingan;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.json.pingan.PinganInfoModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class PinganPresenterImpl extends BasePresenter<PinganContract.View> implements PinganContract.Presenter {
    private String mStageId;
    private String mCustomerId;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setStageId(String stageId) {
        this.mStageId = stageId;
    }

    @Override
    public void load() {
        // The automatic load uses the id from setCustomerId, while reqInfo itself accepts any id.
        reqInfo(mCustomerId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqInfo(String customerId) {
        sendRequest(RequestIntentFactory.getPinganGet(customerId));
    }

    @Override
    public void postInfo(String customerName, String phone, String idNumber, String houseAddress) {
        // The customer id always comes from the field, not from the form arguments, so
        // setCustomerId must already have run.
        sendRequest(RequestIntentFactory.postPingan(mCustomerId, customerName, phone, idNumber, houseAddress));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_GET_PINGAN_INFO) {
            PinganInfoModel pinganInfoModel = ((PinganInfoModel) model);
            // Codes other than -1, 0, 1 and 3 fall to default and update no view; for example, a
            // code of 2 leaves the page unchanged.
            switch (pinganInfoModel.getIsCompleted()) {
                //未申请
                case -1:
                    getMvpView().showUnReqInsure(pinganInfoModel);
                    break;
                case 0:
                    getMvpView().showReqInsure(pinganInfoModel);
                    break;
                //申请完成
                case 1:
                    getMvpView().showInsureCompleted(pinganInfoModel);
                    break;
                //申请中
                case 3:
                    getMvpView().showReqInsuring(pinganInfoModel);
                    break;
                default:
                    break;
            }

        } else if (request.getAction() == RequestActionKey.ACTION_POST_PINGAN_INFO) {
            // The event carries the stage id from setStageId, which stays null if that setter
            // never ran. The event is posted before the page is closed.
            EventBusUtils.post(new RefreshInfo4StagePoster(mCustomerId, mStageId));
            getMvpView().closePage();
        }
    }
}
