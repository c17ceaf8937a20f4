/*
 * Contract for the existing-user fragment: the presenter requests a progress stage by id, and the
 * view moves on with the project.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.presenter.MvpView;

public class OldUserFragmentContract {

    public interface View extends MvpView {
        void goNext(ConstrProjectModel model);
    }

    interface Presenter {
        void getConstructionProgressStage(String id);
    }
}
