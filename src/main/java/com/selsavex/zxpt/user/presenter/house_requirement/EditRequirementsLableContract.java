/*
 * Declares a page presenter that, beyond loading, can submit two label lists. It also declares a
 * view that is told whether that update succeeded or failed.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.model.json.house_requirement.DecorationEditLabelModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.ArrayList;

public class EditRequirementsLableContract {
    public interface Presenter extends MvpRequestPagePresenter {

        void updateLabel(ArrayList<DecorationEditLabelModel> lables, ArrayList<DecorationEditLabelModel> restLables);
    }

    public interface View extends MvpView {
        void updateSuccess();

        void updateFail();
    }
}
