/*
 * Contract for a construction stage screen with a paged node list, loading states, cached display,
 * and changes to the follow state of a node.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.model.json.construction.ConstrNodeParentModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class ConstrStageContract {

    public interface Presenter extends MvpRequestPagePresenter {
        /**
         * Entry point for a user's follow toggle; sendFollowChangeRequest sends the change without
         * the login or confirmation checks.
         */
        void changeFollow(int id, int follow);

        void sendFollowChangeRequest(int id, int follow);
    }

    public interface View extends MvpView {
        void dismissLoading();

        void showLoading();

        void showConstrStageFromCache(ConstrNodeParentModel constrNodes);

        /**
         * Receives the same id and follow value that were passed to changeFollow.
         */
        void showConfirmCancelFollowDialog(int id, int follow);

        void changeFollowData(int id);
    }

}
