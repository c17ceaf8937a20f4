/*
 * Declares the stage-evaluation page's view, which shows tag lists at a position and closes with
 * the new record's id, and a presenter with photo picking and role updating.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class AddStageEvaluationContract {
    public interface View extends MvpView {
        void showTagList(int pos , Object model);

        void finishPage(String id);
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void startPhotoPickerForPic();
        void updateRoleInfo(EditRoleBody roleInfo);
    }

}
