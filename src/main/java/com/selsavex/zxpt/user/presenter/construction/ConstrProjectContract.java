/*
 * Contract for the construction project screen: the view shows project data marked as cached or
 * fresh, and can show a guide dialog.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.presenter.MvpView;

public class ConstrProjectContract {

    public interface Presenter  {

        void checkShowDialog();

    }

    public interface View extends MvpView {

        void showConstrProjcet(ConstrProjectModel constrProjectModel, boolean cache);

        void showNoLoginGuideDialog();

    }

}
