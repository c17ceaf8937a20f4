/*
 * Loads the user's house requirement page and handles two actions: asking a designer about a label
 * and selecting a designer. Asking first requests a chat id and keeps the label in a field. When
 * the reply arrives, a group-type chat gets a message naming that label, while a user-type chat
 * makes the view show a designer selection dialog. Selecting sends an apply request, and its
 * success or failure maps to the matching view callback. Each view callback is guarded by a view
 * null check.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class MyHouseRequirementPresenter extends BasePresenter<MyHouseRequirementContract.View> implements MyHouseRequirementContract.Presenter {

    /**
     * Label from the latest askDesigner call, read when the chat id reply arrives. A second call
     * before that reply overwrites it.
     */
    private String mLabel;

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getMyHouseRequirementIntent());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void askDesigner(String lable) {
        mLabel = lable;
        // The chat id request carries no label; the label enters only the message text built on
        // success.
        sendRequest(RequestIntentFactory.getChatId());
    }

    @Override
    public void selectDesigner(String name) {
        sendRequest(RequestIntentFactory.applyDesigner(name));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (getMvpView() != null) {
            if (RequestActionKey.ACTION_GET_CHAT_ID == request.getAction()) {
                // The cast relies on the chat id action delivering a RongCloudChatModel.
                RongCloudChatModel result = (RongCloudChatModel) model;
                // Group chats get a message to the result's target id with to(2), plus a listener
                // that reports the send outcome. canSend is false when the quotation check
                // preference is set.
                if (result.isGroupType()) {
                    RongMsgSender rongMsgSender = new RongMsgSender.Builder().to(2)
                            .targetId(result.getTargetId())
                            .content(ResourceUtils.getString(R.string.send_msg_to_designer, mLabel))
                            .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                            .listener(new RongMsgSender.RongMsgSenderListener() {
                                @Override
                                public void onSuccess() {
                                    // The callback may come after the view is gone, so getMvpView
                                    // is checked again here.
                                    if (getMvpView() != null) {
                                        getMvpView().toastAskSuccess();
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (getMvpView() != null) {
                                        getMvpView().askDesignerFail();
                                    }
                                }
                            })
                            .build();

                    rongMsgSender.send();
                } else if (result.isUserType()) {
                    getMvpView().showSelectDesignerDialog();
                }
            } else if (RequestActionKey.ACTION_APPLY_DESIGNER == request.getAction()) {
                getMvpView().selectDesignerSuccess();
            }
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        if (getMvpView() != null) {
            // A failed chat id request reports askDesignerFail, the same callback as a failed
            // message send.
            if (request.getAction() == RequestActionKey.ACTION_GET_CHAT_ID) {
                getMvpView().askDesignerFail();
            } else if (RequestActionKey.ACTION_APPLY_DESIGNER == request.getAction()) {
                getMvpView().selectDesignerFail();
            }
        }
    }
}
