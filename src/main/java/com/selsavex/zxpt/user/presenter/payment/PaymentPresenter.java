/*
 * Uploads picked images with a text, then posts a payment record that carries the returned file
 * ids. An ImageUploadHelper built in start holds the picked files. It calls back into this
 * presenter when images are picked, when compression starts and ends, and when the upload
 * finishes. Request results and main-thread messages are forwarded to the helper, and a successful
 * payment request closes the page.
 */
package com.selsavex.zxpt.user.presenter.payment;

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

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter, ImageUploadHelper.OnPickImageListener, ImageUploadHelper.OnUploadFinishListener {
    private ImageUploadHelper mImageUploadHelper;
    private String mCustomerId;
    private String mPayablePhase;
    private String mTextContent;

    @Override
    public void start() {
        super.start();

        // The helper exists only after start, so setImageFilePicker, upload, removeUploadFile and
        // startPhotoPickerForPic all need start to have run first. The uploader is handed
        // mMainHandler, and handleMainMessage passes that handler's messages on to the helper.
        mImageUploadHelper = new ImageUploadHelper();
        mImageUploadHelper.setMaxCount(12);
        ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setPayablePhase(String payablePhase) {
        mPayablePhase = payablePhase;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Every successful result goes to the helper first, whatever its action, before the
        // payment action is checked.
        mImageUploadHelper.onRequestResultSuccess(request, model);

        // payment posted
        if (request.getAction() == RequestActionKey.ACTION_FREEZE_PAYMENT) {
            if (getMvpView() != null) {
                getMvpView().finishPage();
            }
        }
    }

    @Override
    public void removeUploadFile(String filePath) {
        mImageUploadHelper.removeUploadFile(filePath);
    }

    @Override
    public void upload(String content) {
        // The text is kept in a field until onUploadFinish, which sends it in the payment request.
        mTextContent = content;
        mImageUploadHelper.upload();
    }

    @Override
    public void startPhotoPickerForPic() {
        mImageUploadHelper.startPhotoPickerForPic();
    }

    @Override
    public void setImageFilePicker(ImageFilePicker imageFilePicker) {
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
        // Sends the stored customer id, payable phase and text, a fixed label, and the file ids.
        // The raw cast needs the helper to hand over an ArrayList, and the last argument is always
        // null.
        sendRequest(RequestIntentFactory.postPayment(mCustomerId, mPayablePhase, mTextContent, "\u51bb\u7ed3", (ArrayList) fileIds, null));
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        // Runs after the superclass handling, so the helper also sees each main-thread message.
        mImageUploadHelper.handleMainMessage(msg);
    }
}
