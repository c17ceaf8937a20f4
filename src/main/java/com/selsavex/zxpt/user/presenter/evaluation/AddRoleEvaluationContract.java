/*
 * Declares the role-evaluation view and presenter, and implements the presenter. The work runs in
 * a fixed order: updateRoleInfo sends the role update, its success starts the image upload, and
 * when the upload helper reports the file ids they go to the view through finishPage rather than
 * being submitted here. The view also receives picked image paths and compression dialog show and
 * hide calls from the helper. The helper exists only after start, and load needs setBody first.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import android.os.Message;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;

import java.util.List;

public class AddRoleEvaluationContract {
    public interface View extends MvpView {
        void showAddPickImageView(List<String> filePathList);

        void showCompressDialog();

        void hideCompressDialog();

        /**
         * Receives the uploaded file ids; this presenter sends no further request with them.
         */
        void finishPage(List<String> fileIds);
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void uploadImage();

        void setImageFilePicker(ImageFilePicker imageFilePicker);

        void startPhotoPickerForPic();

        void removeUploadFile(String filePath);

        /**
         * Sends the role update; its success is what triggers uploadImage.
         */
        void updateRoleInfo(EditRoleBody roleInfo);
    }

    public static class AddRoleEvaluationPresenter extends BasePresenter<AddRoleEvaluationContract.View>
            implements AddRoleEvaluationContract.Presenter, ImageUploadHelper.OnUploadFinishListener,
            ImageUploadHelper.OnPickImageListener {

        /**
         * Request body for load, which fetches role evaluation types; set through setBody before
         * the automatic load.
         */
        GetRoleEvaluationBody mBody;

        private ImageUploadHelper mImageUploadHelper;

        public void setBody(GetRoleEvaluationBody body) {
            mBody = body;
        }

        @Override
        public void load() {
            sendRequest(RequestIntentFactory.getEvaluationRoleType(mBody));
        }

        @Override
        public boolean isAutoLoadPage() {
            return true;
        }

        @Override
        public void updateRoleInfo(EditRoleBody roleInfo) {
            sendRequest(RequestIntentFactory.getUpdateRoleInfo(roleInfo));
        }

        @Override
        public void onRequestResultSuccess(BaseRequest request, Object model) {
            super.onRequestResultSuccess(request, model);
            // Every successful result, including those of other actions, is also handed to the
            // upload helper.
            mImageUploadHelper.onRequestResultSuccess(request, model);
            // 113: role info updated, continue with the image upload
            if (request.getAction() == RequestActionKey.ACTION_POST_UPDATE_ROLE) {
                uploadImage();
            }
        }

        @Override
        public void start() {
            super.start();
            mImageUploadHelper = new ImageUploadHelper();
            // Caps the helper at 12 images; the uploader is built on this presenter's network
            // presenter and main handler, and this presenter listens for the upload finish.
            mImageUploadHelper.setMaxCount(12);
            ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
            mImageUploadHelper.setUploader(imageFileUploader, this);
        }

        @Override
        public void removeUploadFile(String filePath) {
            mImageUploadHelper.removeUploadFile(filePath);
        }

        @Override
        public void uploadImage() {
            // The view can also call this directly, which skips the role update.
            mImageUploadHelper.upload();
        }

        @Override
        public void startPhotoPickerForPic() {
            mImageUploadHelper.startPhotoPickerForPic();
        }

        @Override
        public void setImageFilePicker(ImageFilePicker imageFilePicker) {
            // The picker reports chosen paths back to onPickImage.
            mImageUploadHelper.setPicker(imageFilePicker, this);
        }

        @Override
        public void onPickImage(@NonNull List<String> filePathList) {
            if (getMvpView() != null) {
                getMvpView().showAddPickImageView(filePathList);
            }
        }

        @Override
        public void onUploadCompressStart() {
            if (getMvpView() != null) {
                getMvpView().showCompressDialog();
            }
        }

        @Override
        public void onUploadCompressEnd() {
            if (getMvpView() != null) {
                getMvpView().hideCompressDialog();
            }
        }

        @Override
        public void onUploadFinish(List<String> fileIds) {
            if (getMvpView() != null) {
                // The view gets the ids only while it is attached; if it is gone, the ids are not
                // kept.
                getMvpView().finishPage(fileIds);
            }
        }

        @Override
        protected void handleMainMessage(Message msg) {
            super.handleMainMessage(msg);
            // Main-handler messages go on to the helper, whose uploader shares that handler.
            mImageUploadHelper.handleMainMessage(msg);
        }


    }
}
