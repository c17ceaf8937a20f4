/*
 * Connects an ImageFilePicker and an ImageFileUploader, so that picked images are queued for
 * upload and upload progress reaches the screen. setPicker and setUploader register this object as
 * the listener of each, and both must be called before the picker, upload or forwarding methods
 * are used. Picked paths are added to the uploader and then passed to the pick listener.
 * Compress-start, compress-end and finish events go straight to the finish listener.
 */
package com.selsavex.zxpt.user.presenter.image;

import android.os.Message;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.network.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于上传后结束或压缩结束后
 */
public class ImageUploadHelper implements ImageFilePicker.OnImageFilePickerResultListener, ImageFileUploader.OnUploadFileListener {
    private OnUploadFinishListener mOnUploadFinishListener;
    private OnPickImageListener mOnPickerImageListener;
    private ImageFilePicker mPicker;
    private ImageFileUploader mUploader;

    /**
     * Total images allowed. The picture picker is offered only the remaining room.
     */
    private int mMaxCount;

    public int getFileCount() {
        return mUploader == null ? 0 : mUploader.getFilePathCount();
    }

    public void setMaxCount(int imageMaxCount) {
        mMaxCount = imageMaxCount;
    }

    public void setUploader(ImageFileUploader imageFileUploader, OnUploadFinishListener onUploadFinishListener) {
        mUploader = imageFileUploader;
        mOnUploadFinishListener = onUploadFinishListener;
        mUploader.setOnUploadFileListener(this);
    }

    public void setPicker(ImageFilePicker imageFilePicker, OnPickImageListener onPickerImageListener) {
        mPicker = imageFilePicker;
        mOnPickerImageListener = onPickerImageListener;
        mPicker.setOnImageFilePickerResultListener(this);
    }

    public void startPhotoPickerForPic() {
        // For example, with a maximum of 9 and 4 queued, the picker opens for 5. There is no lower
        // bound, so a full queue passes 0.
        mPicker.startPhotoPickerForPic(mMaxCount - mUploader.getFilePathCount());
    }

    public void startPhotoPickerForIcon() {
        mPicker.startPhotoPickerForIcon();
    }

    public void upload() {
        mUploader.upload();
    }

    public void onRequestResultSuccess(BaseRequest request, Object model) {
        mUploader.onRequestResultSuccess(request, model);
    }

    public void removeUploadFile(String filePath) {
        mUploader.removeFile(filePath);
    }

    @Override
    public void onImageFilePickerResult(@NonNull List<String> filePathList) {
        // The cast relies on the picker handing over an ArrayList. Paths are added before the
        // listener is notified, so getFileCount already counts them inside onPickImage, while
        // duplicates are still echoed to the listener.
        mUploader.addUploadFile((ArrayList<String>) filePathList);
        mOnPickerImageListener.onPickImage(filePathList);
    }

    @Override
    public void onUploadFileCompressStart() {
        mOnUploadFinishListener.onUploadCompressStart();
    }

    @Override
    public void onUploadFileCompressEnd() {
        mOnUploadFinishListener.onUploadCompressEnd();
    }

    @Override
    public void onUploadFile(List<String> fileIdList) {
        // fileIdList is null when upload was called with nothing queued.
        mOnUploadFinishListener.onUploadFinish(fileIdList);
    }

    public void handleMainMessage(Message msg) {
        mUploader.handleMainMessage(msg);
    }

    public interface OnPickImageListener {

        void onPickImage(@NonNull List<String> filePathList);

    }

    public interface OnUploadFinishListener {

        void onUploadCompressStart();
        /**
         * 上传压缩结束
         */
        void onUploadCompressEnd();
        /**
         * 上传结束
         */
        void onUploadFinish(List<String> fileIdList);
    }

}
