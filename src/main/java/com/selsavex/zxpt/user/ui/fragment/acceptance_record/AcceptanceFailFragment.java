/*
 * Lets the user report a failed acceptance with a text description and up to 12 picked images.
 * initData builds the presenter and gives it the customer, stage and payment-phase extras.
 * initView sets up the text box and the image grid, and the grid's pick and remove clicks go to
 * the presenter. Submitting passes the typed text to the presenter's upload, and when the
 * presenter calls finishPage a refresh event for the stage is posted before the activity closes.
 */
package com.selsavex.zxpt.user.ui.fragment.acceptance_record;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceFailContract;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceFailPresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

import java.util.List;

public class AcceptanceFailFragment extends NetworkFragment implements AcceptanceFailContract.View,
        ImageGridLayout.OnClickPickImageListener {

    @BindView(R.id.tv_feedback_input)
    public CleanableTextView mCleanableTextView;

    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;

    public static final int IMAGE_MAX_COUNT = 12;
    private static final int COLUMN_COUNT = 5;
    private AcceptanceFailPresenter mPresenter;

    private String mCustomerId;
    private String mStageId;

    public static AcceptanceFailFragment getInstance() {
        AcceptanceFailFragment fragment = new AcceptanceFailFragment();
        return fragment;
    }

    @Override
    protected void initData(Intent params) {
        super.initData(params);
        // The presenter is built here, and createPresenter only hands back this instance; each
        // extra is copied onto it, and a missing extra arrives as null.
        mPresenter = new AcceptanceFailPresenter();
        mCustomerId = params.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = params.getStringExtra("intent.extra.STAGE_ID");
        mPresenter.setCustomerId(mCustomerId);
        mPresenter.setStageId(mStageId);
        mPresenter.setStageName(params.getStringExtra("intent.extra.STAGE_NAME"));
        mPresenter.setPayablePhase(params.getStringExtra("intent.extra.PAYABLE_PHASE"));
        mPresenter.setUserPayablePhase(params.getStringExtra("intent.extra.USER_PAYABLE_PHASE"));
    }


    @Override
    public BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_acceptance_fail;
    }

    @Override
    protected void initView(View parentView) {
        mCleanableTextView.setHint(R.string.acceptance_fail_t0);
        mCleanableTextView.showClearButton(true);
        // The grid lays images out in 5 columns and stops accepting picks at 12; this fragment is
        // registered as the listener for the pick, remove and item-view callbacks below.
        mImageGridLayout.setColumnCount(COLUMN_COUNT);
        mImageGridLayout.setMaxCount(IMAGE_MAX_COUNT);
        mImageGridLayout.setOnClickPickImageListener(this);
        mImageGridLayout.showDefaultExampleView();
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        // The new picker is also given to the presenter, so photo picking and upload in the
        // presenter go through the same picker this method returns.
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void finishPage() {
        // The event carries the customer and stage ids so listeners can refresh that stage's info;
        // it is posted before the activity is closed.
        EventBusUtils.post(new RefreshInfo4StagePoster(mCustomerId, mStageId));
        finishActivity();
    }

    @Override
    public void showAddPickImageView(List<String> data) {
        // Rebinds the grid to the list of picked file paths the presenter supplies.
        mImageGridLayout.bindView(data);
    }

    @Override
    public void showCompressDialog() {
        showLoadingDialog(ResourceUtils.getString(R.string.dialog_loading), false);
    }

    @Override
    public void hideCompressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onClickPickImage() {
        mPresenter.startPhotoPickerForPic();
    }

    @Override
    public void onClickRemovePickedImage(String filePath) {
        mPresenter.removeUploadFile(filePath);
    }

    @Override
    public ImageFileModel getExampleImageFileModel() {
        ImageFileModel imageFileModel = new ImageFileModel();
        imageFileModel.setExampleResId(R.drawable.add_pic_icon);
        return imageFileModel;
    }

    @Override
    public ImageGridItemView getItemView() {
        return new CreateComplaintGirdItemView(getContext());
    }

    @Override
    public boolean onClickImageGridItemViewReview(ImageFileModel data) {
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        // Supplies the grid's add-button image, separate from the example image set in
        // getExampleImageFileModel.
        ImageFileModel imageFileModel = new ImageFileModel();
        imageFileModel.setAddResId(R.drawable.cp_add_picture);
        return imageFileModel;
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // Only the text is passed; the images to upload are the ones the presenter has tracked
        // through the pick and remove callbacks.
        mPresenter.upload(mCleanableTextView.getText());
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        // Returning true opts this page into the base class's page statistics.
        return true;
    }
}
