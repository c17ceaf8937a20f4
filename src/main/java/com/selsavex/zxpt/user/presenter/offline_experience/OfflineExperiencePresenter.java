/*
 * Loads the offline experience page for a city and an exhibition id, and fetches a chat id when
 * asked. Both requests go through sendRequest. The overridden callbacks then pass either the chat
 * model or an error to the view.
 */
package com.selsavex.zxpt.user.presenter.offline_experience;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class OfflineExperiencePresenter extends BasePresenter<OfflineExperienceContract.View> implements OfflineExperienceContract.Presenter {
    private String mCity;
    private String mExhibitionId;

    public void setCity(String city) {
        mCity = city;
    }

    @Override
    public void load() {
        // setCity and setExhibitionId must be called before this runs, or null is sent for
        // whichever value was not set.
        sendRequest(RequestIntentFactory.getOfflineExperience(mCity, mExhibitionId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    public void setExhibitionId(String exhibitionId) {
        mExhibitionId = exhibitionId;
    }

    @Override
    public void sendMessageForDesigner() {
        sendRequest(RequestIntentFactory.getChatId());
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // chat id request
        if (request.getAction() == RequestActionKey.ACTION_GET_CHAT_ID) {
            // Only the chat id action reaches the view here; any other successful result, such as
            // the page load, is handled by the superclass alone.
            getMvpView().getRongCloudChatId((RongCloudChatModel) model);
        }
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        // This runs for every failed request, not only the chat id request, so a failed page load
        // also reaches getRongCloudChatIdError.
        getMvpView().getRongCloudChatIdError();
    }
}
