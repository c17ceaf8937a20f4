/*
 * Contract for the conversation tab: checkLogin decides whether the View shows its logged-in or
 * not-logged-in layout.
 */
package com.selsavex.zxpt.user.presenter.main;

import com.selsavex.zxpt.user.presenter.MvpView;

public interface ConversationContract {

    interface View extends MvpView {

        void showNoLoginView();

        void showLoginView();
    }

    interface Presenter {

        void checkLogin();
    }
}
