/*
 * Drives the add-evaluation page: it loads evaluation types for the body's customer and stage,
 * loads tag lists per list position, and submits an evaluation once its images are uploaded.
 * upload stores the body and starts the image helper; when the helper reports the uploaded file
 * ids, they become the body's photos and the add request is sent. A successful add posts a refresh
 * event on the event bus and closes the view with the new id. The helper is created in start, so
 * every method that uses it needs start to have run first.
 */
package com.selsavex.zxpt.user.presenter.evaluation;

import android.os.Message;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation.RefreshEvaluationPoster;
import com.selsavex.zxpt.user.model.json.IDResponseModel;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;

import java.util.List;

public class AddEvaluationPresenter extends BasePresenter<AddEvaluationContract.View>
        implements AddEvaluationContract.Presenter, ImageUploadHelper.OnPickImageListener,
        ImageUploadHelper.OnUploadFinishListener {

    /**
     * Set by setBody before the automatic load and replaced by upload; load reads its customer id
     * and stage name, so it must not be null by then.
     */
    AddEvaluationBody mBody;

    private ImageUploadHelper mImageUploadHelper;
    /**
     * Position from the latest getTagList call; the tag-list reply is shown at this position, so
     * the single slot serves one pending tag request at a time.
     */
    private int mCurrentPos;

    public void setBody(AddEvaluationBody evaluateBody) {
        mBody = evaluateBody;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getEvaluationType(mBody.getCustomerId(),mBody.getStageName()));
    }

    public void getTagList(int pos, GetRoleEvaluationBody body){
        mCurrentPos = pos;
        sendRequest(RequestIntentFactory.getEvaluationStageType(body));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }


    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Every successful result is also handed to the upload helper, ahead of the action checks
        // below.
        mImageUploadHelper.onRequestResultSuccess(request, model);
        // 95: evaluation added, 118: tag list loaded
        if (request.getAction() == RequestActionKey.ACTION_SUBMIT_EVALUATE) {
            IDResponseModel result = (IDResponseModel) model;
            EventBusUtils.post(new RefreshEvaluationPoster());
            if (getMvpView() != null) {
                getMvpView().finishPage(result.getId());
            }
        } else if (request.getAction() == RequestActionKey.ACTION_POST_118){
            if (getMvpView() != null) {
                getMvpView().showTagList(mCurrentPos, model);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        mImageUploadHelper = new ImageUploadHelper();
        // Caps the helper at 12 images; the uploader shares this presenter's network presenter and
        // main handler.
        mImageUploadHelper.setMaxCount(12);
        ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    @Override
    public void removeUploadFile(String filePath) {
        mImageUploadHelper.removeUploadFile(filePath);
    }

    @Override
    public void upload(AddEvaluationBody evaluateBody) {
        mBody = evaluateBody;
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
        // The uploaded file ids replace the body's photos, then the body stored by the last upload
        // call is submitted.
        mBody.setPhotos(fileIds);
        sendRequest(RequestIntentFactory.postAddEvaluation(mBody));
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        // Main-handler messages are also forwarded to the helper, whose uploader was built with
        // the same handler.
        mImageUploadHelper.handleMainMessage(msg);
    }


}
