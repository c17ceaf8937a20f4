/*
 * Loads an offer detail for the area, type and city held in its fields, saves that offer with a
 * price, and starts a chat about it. Each request is built from the field values at the moment it
 * is sent, so the setters must run before load, navToChat or save. Results come back through
 * onRequestResultSuccess, which tells requests apart by action key. A chat-id result opens a
 * conversation with a preset message, and a save result shows a toast and posts a homepage refresh
 * event.
 */
package com.selsavex.zxpt.user.presenter.decoration_offer;

import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class DecorationOfferDetailPresenter extends BasePresenter<DecorationOfferDetailContract.View>
    implements DecorationOfferDetailContract.Presenter {

    /**
     * Area, type and city feed both the detail and the save request, while price is sent only by
     * save.
     */
    private int mType;

    private float mArea;

    private String mCity;

    private float mPrice;

    /**
     * Opening chat text; when it is null or empty, the default advice string resource is sent
     * instead.
     */
    private String mMsg;

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setArea(float area) {
        mArea = area;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setPrice(float price) {
        mPrice = price;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getDecorationOfferDetail(mArea, mType, mCity));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void navToWebView(String url) {
        NavUtils.get().navToWebViewActivity(getActivity(), url);
    }

    @Override
    public void navToChat() {
        // Only asks for a chat id; the conversation itself starts when the ACTION_GET_CHAT_ID
        // result reaches onRequestResultSuccess.
        sendRequest(RequestIntentFactory.getChatId());
    }

    @Override
    public void save() {
        sendRequest(RequestIntentFactory.saveDecorationOfferDetail(mArea, mType, mCity, mPrice));
    }

    /**
     * Opens a conversation using the target id and send type from the chat-id result, sending mMsg
     * or the default text as the first message.
     */
    private void sendRongCloudMessage(RongCloudChatModel rongCloudChatModel) {
        String msg;
        if (!TextUtils.isEmpty(mMsg)) {
            msg = mMsg;
        } else {
            msg = ResourceUtils.getString(R.string.rong_chat_content_i_want_advice);
        }
        RongMsgSender msgSender = new RongMsgSender.Builder().targetId(rongCloudChatModel.getTargetId()).content(msg)
                .to(rongCloudChatModel.getSendType()).startConversation(true).build();
        msgSender.send();
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        // The superclass handler runs first; the two action checks below are independent, and any
        // other action gets no extra handling here.
        super.onRequestResultSuccess(request, model);
        // chat id request
        if (request.getAction() == RequestActionKey.ACTION_GET_CHAT_ID) {
            // The cast relies on the chat-id request producing a RongCloudChatModel.
            final RongCloudChatModel rongCloudModel = (RongCloudChatModel) model;
            sendRongCloudMessage(rongCloudModel);
        }
        // save offer request
        if (request.getAction() == RequestActionKey.ACTION_SAVE_OFFER_DETAIL) {
            ToastUtils.show(ResourceUtils.getString(R.string.decoration_offer_save_success));
            // Posts a refresh event so that homepage subscribers reload after a successful save.
            EventBusUtils.post(new RefreshHomepageEventModel());
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        // Failures get only the superclass handling, with no action-specific reaction.
        super.onRequestResultFailed(request, responseFailedReason);
    }
}
