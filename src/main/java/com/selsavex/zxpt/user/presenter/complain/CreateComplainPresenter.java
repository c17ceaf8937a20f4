/*
 * Drives a complaint-creation screen that collects images, uploads them and then sends one
 * create-complaint request. start() must run first, because it creates the ImageUploadHelper
 * (capped at 12 images) that every other method and callback uses. The setters supply the node id
 * and name, stage name and customer id, and upload() supplies the text. The helper reports back
 * through onPickImage, the compress callbacks and onUploadFinish, and onUploadFinish builds the
 * request from the stored fields. Main-thread messages and successful results are forwarded to the
 * helper, and a successful create closes the page.
 */
package com.selsavex.zxpt.user.presenter.complain;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateComplainPresenter extends BasePresenter<CreateComplainContract.View> implements CreateComplainContract.Presenter,
        ImageUploadHelper.OnPickImageListener, ImageUploadHelper.OnUploadFinishListener {

    private String mNodeName;
    private int mNodeId;
    private String mStageName;
    private ImageUploadHelper mImageUploadHelper;
    private String mTextContent;
    private String mCustomerId;

    public void setStageName(String stageName) {
        mStageName = stageName;
    }

    public void setNodeId(int nodeId) {
        mNodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        mNodeName = nodeName;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);
        // Every successful result goes to the helper, whatever its action, before this presenter
        // checks for its own action.
        mImageUploadHelper.onRequestResultSuccess(request, resultData);
        if (request.getAction() == RequestActionKey.ACTION_CREATE_COMPLAIN) {
            if (getMvpView() != null) {
                getMvpView().finishPage();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        mImageUploadHelper = new ImageUploadHelper();
        // At most 12 images can be picked for one complaint.
        mImageUploadHelper.setMaxCount(12);
        // The uploader gets the network presenter and the main handler, so its messages come back
        // through handleMainMessage below.
        ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    @Override
    public void removeUploadFile(String filePath) {
        mImageUploadHelper.removeUploadFile(filePath);
    }

    @Override
    public void upload(String content) {
        // The text is kept in a field because the request is only built later, in onUploadFinish,
        // after every image is uploaded.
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
    public void bindNodeName() {
        // The stage name is shown only together with a non-empty node name; a null or empty node
        // name hides the whole view.
        if (TextUtils.isEmpty(mNodeName)) {
            getMvpView().hideNodeNameView();
        } else {
            getMvpView().showNodeNameView(mStageName, mNodeName);
        }
    }

    @Override
    public void onPickImage(@NonNull List<String> filePaths) {
        if (getMvpView() != null) {
            getMvpView().showAddPickImageView(filePaths);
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
    public void onUploadFinish(List<String> files) {
        // The cast requires the helper to hand over an ArrayList; any other List type would throw
        // ClassCastException here.
        sendRequest(RequestIntentFactory.getCreateComplainIntent(mNodeId, mNodeName, mTextContent, mCustomerId, (ArrayList<String>) files));
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        mImageUploadHelper.handleMainMessage(msg);
    }
}
