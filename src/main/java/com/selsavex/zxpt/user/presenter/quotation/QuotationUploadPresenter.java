/*
 * Uploads up to nine quotation images with a remark. confirmUpload checks the remark, the file
 * count and the login flag in turn, then stores the remark and starts the helper's upload. The
 * helper calls back for picked images, for compression and for finish. onUploadFinish posts the
 * remark with the file ids, and when that request succeeds a refresh event is broadcast and the
 * page closes.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.quotation.RefreshMyQuotationPoster;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class QuotationUploadPresenter extends BasePresenter<QuotationUploadContract.View> implements QuotationUploadContract.Presenter, ImageUploadHelper.OnUploadFinishListener, ImageUploadHelper.OnPickImageListener {
    private ImageUploadHelper mImageUploadHelper;
    private CharSequence mRemark;

    @Override
    public void start() {
        super.start();

        // The helper is built only here, so start must run before any other method that uses it.
        // The uploader is handed mMainHandler, and handleMainMessage passes that handler's
        // messages on to the helper.
        mImageUploadHelper = new ImageUploadHelper();
        mImageUploadHelper.setMaxCount(9);
        ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    @Override
    public void setImageFilePicker(ImageFilePicker imageFilePicker) {
        mImageUploadHelper.setPicker(imageFilePicker, this);
    }

    @Override
    public void confirmUpload(CharSequence remark) {
        // Checks run in this order and stop at the first failure. An empty remark gets its toast
        // even when no images are picked, and a logged-out user is sent to login only after both
        // checks pass. For example, remark "ok" with zero files shows the second toast and uploads
        // nothing.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.show(R.string.toast_quotation_remark_empty);
        } else if (mImageUploadHelper.getFileCount() <= 0) {
            ToastUtils.show(R.string.toast_quotation_quotation_text_empty);
        } else if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_quotation_upload));
        } else {
            // The remark is kept in a field because the upload completes later through the
            // onUploadFinish callback.
            mRemark = remark;
            mImageUploadHelper.upload();
        }
    }

    @Override
    public void startPhotoPickerForPic() {
        mImageUploadHelper.startPhotoPickerForPic();
    }

    @Override
    public void removeUploadFile(String filePath) {
        mImageUploadHelper.removeUploadFile(filePath);
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Every successful result goes to the helper before the upload action is checked.
        mImageUploadHelper.onRequestResultSuccess(request, model);

        // quotation uploaded
        if (request.getAction() == RequestActionKey.ACTION_QUOTATION_UPLOAD) {
            // The refresh event is posted before the view is told to finish.
            EventBusUtils.post(new RefreshMyQuotationPoster());
            if (getMvpView() != null) {
                getMvpView().finishPage();
            }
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
        // String.valueOf turns the stored CharSequence into text; confirmUpload has already
        // rejected an empty remark. The raw cast needs the helper to hand over an ArrayList.
        sendRequest(RequestIntentFactory.getQuationUpload(String.valueOf(mRemark), (ArrayList) fileIds));
    }

    @Override
    public void onPickImage(@NonNull List<String> filePathList) {
        if (getMvpView() != null) {
            getMvpView().showAddPickImageView(filePathList);
        }
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        mImageUploadHelper.handleMainMessage(msg);
    }
}
