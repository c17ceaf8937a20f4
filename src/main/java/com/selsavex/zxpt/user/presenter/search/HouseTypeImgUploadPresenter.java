/*
 * Collects one house-type image plus region, community, area and house-type text, then submits
 * them in two requests. Picking and uploading run through an ImageUploadHelper built in start(),
 * with this presenter registered as its listener for the picked path, compress start and end, and
 * uploaded file ids. upload() sends the local file, onUploadFinish sends the form with the first
 * file id, and the house-type success refreshes the homepage, opens the main activity and closes
 * the page.
 */
package com.selsavex.zxpt.user.presenter.search;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;
import java.util.List;

public class HouseTypeImgUploadPresenter extends BasePresenter<HouseTypeImgUploadContract.View>
        implements HouseTypeImgUploadContract.Presenter, ImageUploadHelper.OnPickImageListener,
        ImageUploadHelper.OnUploadFinishListener {

    /**
     * Null until start() runs, so setImageFilePicker and startPhotoPickerForPic need start()
     * first.
     */
    private ImageUploadHelper mImageUploadHelper;
    /**
     * Path of the picked image, set by onPickImage; empty or null means nothing is picked yet.
     */
    private String mFileLocalPath;
    /**
     * Area as typed; it must parse as a float before upload is allowed.
     */
    private String mAreaStr;
    private String mCommunity;
    private String mRegion;
    private String mHouseTypeStr;

    @Override
    public void start() {
        super.start();
        mImageUploadHelper = new ImageUploadHelper();
        // One image only, matching the single path kept in mFileLocalPath.
        mImageUploadHelper.setMaxCount(1);
        ImageFileUploader imageFileUploader =
                new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageUploadHelper.setUploader(imageFileUploader, this);
    }

    @Override
    public void bindImgView() {
        if (!TextUtils.isEmpty(mFileLocalPath)) {
            getMvpView().showImgRealView(mFileLocalPath);
        } else {
            getMvpView().showImgDefaultView();
        }
        bindUploadBtnView();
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
    public void setAreaStr(String areaStr) {
        mAreaStr = areaStr;
    }

    @Override
    public void setCommunity(String community) {
        mCommunity = community;
    }

    /**
     * Unlike the region and house-type binds, this does not refresh the upload button.
     */
    @Override
    public void bindCommunityView() {
        getMvpView().showCommunityView(mCommunity);
    }

    @Override
    public void setRegion(String region) {
        mRegion = region;
    }

    /**
     * An empty region leaves the region view unchanged, though the button state is still
     * recomputed.
     */
    @Override
    public void bindRegionView() {
        if (!TextUtils.isEmpty(mRegion)) {
            getMvpView().showRegionView(mRegion);
        }
        bindUploadBtnView();
    }

    @Override
    public void setHouseTypeStr(String houseTypeStr) {
        mHouseTypeStr = houseTypeStr;
    }

    @Override
    public void bindHouseTypeView() {
        getMvpView().showHouseTypeView(mHouseTypeStr);
        bindUploadBtnView();
    }

    @Override
    public void bindUploadBtnView() {
        boolean can = isCanUpload();
        if (can) {
            getMvpView().showCanUploadBtn();
        } else {
            getMvpView().showCanNotUploadBtn();
        }
    }

    /**
     * Checks every field even after one fails, so the result is false if any rule fails: the file
     * must exist on disk, region, community and house type must be non-empty, and the area must
     * parse as a float. For example, area "85.5" passes, while "85m2" throws NumberFormatException
     * and blocks upload.
     */
    private boolean isCanUpload() {
        boolean can = true;
        if (TextUtils.isEmpty(mFileLocalPath)) {
            can = false;
        } else {
            File file = new File(mFileLocalPath);
            if (!file.exists()) {
                can = false;
            }
        }
        if (TextUtils.isEmpty(mRegion)) {
            can = false;
        }
        if (TextUtils.isEmpty(mCommunity)) {
            can = false;
        }
        if (TextUtils.isEmpty(mHouseTypeStr)) {
            can = false;
        }
        if (TextUtils.isEmpty(mAreaStr)) {
            can = false;
        } else {
            try {
                Float.valueOf(mAreaStr);
            } catch (NumberFormatException e) {
                can = false;
            }
        }
        return can;
    }

    @Override
    public void upload() {
        sendRequest(RequestIntentFactory.getUploadImageFileToServer(mFileLocalPath));
    }


    /**
     * Every success is also handed to mImageUploadHelper; only the house-type upload action
     * refreshes the homepage, opens the main activity with 0 and closes this page.
     */
    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        mImageUploadHelper.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_UPDATE_HOUSE_TYPE_IMG) {
            EventBusUtils.post(new RefreshHomepageEventModel());
            NavUtils.get().navToMainActivity(getContext(), 0);
            getMvpView().finishPage();
        }
    }

    /**
     * Ignored once the view is detached; otherwise the first path is kept and the image and button
     * views are rebound.
     */
    @Override
    public void onPickImage(@NonNull List<String> filePathList) {
        if (getMvpView() != null) {
            mFileLocalPath = filePathList.get(0);
            bindImgView();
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

    /**
     * Only the first returned file id is sent with the form fields.
     */
    @Override
    public void onUploadFinish(List<String> fileIds) {
        // Float.valueOf throws if the area text is not a number; the button check makes sure it
        // parses as one.
        sendRequest(RequestIntentFactory.uploadHouseTypeImg(mRegion, mCommunity, Float.valueOf(mAreaStr), mHouseTypeStr, fileIds.get(0)));
    }

    /**
     * Main-thread messages go to the helper too, after the base handling.
     */
    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        mImageUploadHelper.handleMainMessage(msg);
    }
}
