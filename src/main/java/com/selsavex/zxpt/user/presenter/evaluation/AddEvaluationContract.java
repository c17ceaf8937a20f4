/*
 * Declares the view and presenter interfaces for the add-evaluation page. The presenter takes an
 * evaluation body and image-picker calls. It reports back through the view with picked image
 * paths, compression dialog show and hide, tag lists at a list position, and the new record's id.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.List;

public class AddEvaluationContract {
    public interface View extends MvpView {
        void showTagList(int pos , Object model);
        void showAddPickImageView(List<String> filePathList);

        void showCompressDialog();

        void hideCompressDialog();

        void finishPage(String id);
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void upload(AddEvaluationBody evaluateBody);

        void setImageFilePicker(ImageFilePicker imageFilePicker);

        void startPhotoPickerForPic();

        void removeUploadFile(String filePath);
    }
}
