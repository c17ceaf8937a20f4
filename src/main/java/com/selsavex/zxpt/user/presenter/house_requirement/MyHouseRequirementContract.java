/*
 * Declares a page presenter for house requirements that can ask a designer about a label or select
 * a designer. Its view is told the outcome of each and when to show a designer selection dialog.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class MyHouseRequirementContract {
    public interface Presenter extends MvpRequestPagePresenter {
        void askDesigner(String labelName);
        void selectDesigner(String name);
    }

    public interface View extends MvpView {
        void toastAskSuccess();
        void askDesignerFail();
        void selectDesignerSuccess();
        void selectDesignerFail();

        void showSelectDesignerDialog();
    }
}
