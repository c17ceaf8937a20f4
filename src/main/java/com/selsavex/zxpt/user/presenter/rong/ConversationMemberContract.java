/*
 * Pairs a view with no callbacks and a page presenter that adds one request for a chat's members.
 */
package com.selsavex.zxpt.user.presenter.rong;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface ConversationMemberContract {
    interface View extends MvpView {

    }

    interface Presenter extends MvpRequestPagePresenter {

        void getMemberList(String chatId);
    }
}
