/*
 * Pairs the offline experience page's view and presenter. The presenter loads the page and asks
 * for a chat id. The view gets back either the chat model or an error signal.
 */
package com.selsavex.zxpt.user.presenter.offline_experience;

import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface OfflineExperienceContract {
    interface View extends MvpView {
        void getRongCloudChatId(RongCloudChatModel rongCloudChatModel);

        void getRongCloudChatIdError();
    }

    interface Presenter extends MvpRequestPagePresenter {
        void sendMessageForDesigner();
    }
}
