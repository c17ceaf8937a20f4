/*
 * Drives the failed-acceptance submission. Images are picked and compressed through an
 * ImageUploadHelper, and once they are uploaded their ids are posted with the stage data and text
 * as a fail record. start creates the helper, so every other method that touches it needs start to
 * have run first. Request successes and main-thread messages are forwarded to the helper. A
 * success for ACTION_CHECK_STAGE closes the page. The stage fields come from the setters, and the
 * text comes from upload.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import android.os.Message;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceFailPresenter extends BasePresenter<AcceptanceFailContract.View> implements AcceptanceFailContract
        .Presenter, ImageUploadHelper.OnPickImageListener, ImageUploadHelper.OnUploadFinishListener {
    // 上传图片帮助类
    private ImageUploadHelper                          mImageUploadHelper;

    // customerId
    private String                                     mCustomerId;

    // 验收阶段Id
    private String                                     mStageId;

    // 验收阶段名称
    private String                                     mStageName;

    // 用户已交付比例
    private String                                     mUserPayablePhase;

    // 本阶段已交付比例
    private String                                     mPayablePhase;

    /**
     * Text captured by upload and read later in onUploadFinish, when the image ids arrive.
     */
    private String                                     mTextContent;

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setStageId(String stageId) {
        this.mStageId = stageId;
    }

    public void setStageName(String stageName) {
        this.mStageName = stageName;
    }

    public void setUserPayablePhase(String userPayablePhase) {
        this.mUserPayablePhase = userPayablePhase;
    }

    public void setPayablePhase(String payablePhase) {
        this.mPayablePhase = payablePhase;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Every success is passed to the helper as well, whatever its action, before the switch
        // checks the action.
        mImageUploadHelper.onRequestResultSuccess(request, model);
        switch (request.getAction()) {
            // 验收不通过提交完成
            case RequestActionKey.ACTION_CHECK_STAGE: {
                // The view may already be detached when the request returns. It is null-checked
                // here and in each view callback below.
                if (getMvpView() != null) {
                    getMvpView().finishPage();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // The helper is created here rather than at construction, so it is null until start runs.
        mImageUploadHelper = new ImageUploadHelper();
        // Caps the number of images at 12.
        mImageUploadHelper.setMaxCount(12);
        // The uploader gets the network presenter and the main handler. Main-thread messages reach
        // the helper through handleMainMessage below.
        ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    @Override
    public void removeUploadFile(String path) {
        mImageUploadHelper.removeUploadFile(path);
    }

    @Override
    public void upload(String textContent) {
        // The text is stored before the upload starts because it is only sent in onUploadFinish,
        // after the images have been uploaded.
        this.mTextContent = textContent;
        mImageUploadHelper.upload();
    }

    @Override
    public void startPhotoPickerForPic() {
        mImageUploadHelper.startPhotoPickerForPic();
    }

    @Override
    public void setImageFilePicker(ImageFilePicker imageFilePicker) {
        // The helper reports picked files back through onPickImage on this presenter.
        mImageUploadHelper.setPicker(imageFilePicker, this);
    }

    @Override
    public void onPickImage(@NonNull List<String> fileList) {
        if (getMvpView() != null) {
            getMvpView().showAddPickImageView(fileList);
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
    public void onUploadFinish(List<String> imgaeIds) {
        // Sends the stored stage fields and text with a fixed result label and the uploaded ids.
        // The id list is cast to ArrayList, so the helper must hand over an ArrayList.
        sendRequest(RequestIntentFactory.postAcceptanceFail(mCustomerId, mStageId, mStageName, mPayablePhase, mUserPayablePhase, mTextContent, "验收不通过", (ArrayList) imgaeIds));
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        // After the base handling, each main-thread message is offered to the helper as well.
        mImageUploadHelper.handleMainMessage(msg);
    }
}
