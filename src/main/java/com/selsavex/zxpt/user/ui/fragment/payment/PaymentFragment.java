/*
 * Collects a text note and up to 12 images as payment proof for one customer's stage and uploads
 * them through the presenter. initData reads the customer id, stage id and payable phase from the
 * intent; createPresenter passes the customer id and phase, and getImageFilePicker gives the
 * presenter the same picker the fragment returns. Grid taps go to the presenter, which calls
 * showAddPickImageView to redraw. Submit uploads the text; on success finishPage posts a refresh
 * event carrying the customer and stage ids, then closes the activity.
 */
package com.selsavex.zxpt.user.ui.fragment.payment;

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
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.payment.PaymentContract;
import com.selsavex.zxpt.user.presenter.payment.PaymentPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

import java.util.List;

public class PaymentFragment extends NetworkFragment implements PaymentContract.View, ImageGridLayout.OnClickPickImageListener {
    /**
     * Public so the view-binding class can assign them directly.
     */
    @BindView(R.id.tv_feedback_input) public CleanableTextView mCleanableTextView;
    @BindView(R.id.layout_image_grid) public ImageGridLayout mImageGridLayout;

    private String mCustomerId;
    private String mStageId;
    /**
     * Stage id is not given to the presenter; it is used only in the refresh event posted by
     * finishPage.
     */
    private String mPayablePhase;
    /**
     * Grid layout: 5 columns, so 12 images fill two full rows and two cells of a third.
     */
    private static final int COLUMN_COUNT = 5;
    public static final int IMAGE_MAX_COUNT = 12;

    private PaymentPresenter mPresenter;

    public static PaymentFragment getInstance() {
        PaymentFragment fragment = new PaymentFragment();
        return fragment;
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // Only the text is passed here; the picked images are the upload files the presenter
        // already tracks through the picker and removeUploadFile.
        mPresenter.upload(mCleanableTextView.getText());
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = intent.getStringExtra("intent.extra.STAGE_ID");
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
    }

    @Override
    public BasePresenter createPresenter() {
        mPresenter = new PaymentPresenter();
        // Relies on initData having already read the intent; otherwise null ids reach the
        // presenter.
        mPresenter.setCustomerId(mCustomerId);
        mPresenter.setPayablePhase(mPayablePhase);
        return mPresenter;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initView(View parentView) {
        mCleanableTextView.setHint(R.string.payment_t2);
        mCleanableTextView.showClearButton(true);

        mImageGridLayout.setColumnCount(COLUMN_COUNT);
        mImageGridLayout.setMaxCount(IMAGE_MAX_COUNT);
        mImageGridLayout.setOnClickPickImageListener(this);
        mImageGridLayout.showDefaultExampleView();
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        // The presenter must receive the same picker instance so that its picks and compression
        // match the grid shown here.
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void finishPage() {
        // Receivers refresh the stage identified by this customer and stage id pair before the
        // page closes.
        EventBusUtils.post(new RefreshInfo4StagePoster(mCustomerId, mStageId));
        finishActivity();
    }

    @Override
    public void showAddPickImageView(List<String> photoPaths) {
        // Redraws the grid from the full list of paths the presenter now holds, not just the newly
        // added ones.
        mImageGridLayout.bindView(photoPaths);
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
    public void onClickRemovePickedImage(String path) {
        mPresenter.removeUploadFile(path);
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
    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
        // Returning false leaves grid item review to the grid's default handling.
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        ImageFileModel imageFileModel = new ImageFileModel();
        imageFileModel.setAddResId(com.selsavex.zxpt.user.R.drawable.cp_add_picture);
        return imageFileModel;
    }
}
