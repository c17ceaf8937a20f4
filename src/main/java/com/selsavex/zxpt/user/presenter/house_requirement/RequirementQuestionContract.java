/*
 * Declares a page presenter that can open a chat with given content and type, and can save a
 * question's chosen options. Its view adds nothing to MvpView.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.ArrayList;

public class RequirementQuestionContract {

    interface View extends MvpView {

    }

    interface Presenter extends MvpRequestPagePresenter {
        void navToChat(String targetId, String content, int type);
        void save(int questionId, String questionName, ArrayList<String> options);
    }
}
