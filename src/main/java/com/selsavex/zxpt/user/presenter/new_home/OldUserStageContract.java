/*
 * Contract for the stage list page: its presenter requests a project's stages, and its view adds
 * nothing to MvpView.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class OldUserStageContract {

    interface Presenter extends MvpRequestPagePresenter {
        void reqStages(String projectId, boolean isReloading);
    }

    public interface View extends MvpView {
    }
}
