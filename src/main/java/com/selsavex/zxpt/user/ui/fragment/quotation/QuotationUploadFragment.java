/*
 * Screen for uploading a quotation as a set of images plus a remark. initView sets the image grid
 * to three columns and at most nine images, starting with an example tile and an add tile. The
 * grid reports picks and removals to the presenter, which sends the path list back through
 * showAddPickImageView. Confirming passes the remark text to the presenter, which shows and hides
 * the loading dialog and closes the page through finishPage. The grid asks this fragment for the
 * example tile model, the add tile model and each item view.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.quotation.QuotationUploadContract;
import com.selsavex.zxpt.user.presenter.quotation.QuotationUploadPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.view.image.QuotationUploadGirdItemView;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

import java.util.List;

public class QuotationUploadFragment extends NetworkFragment implements QuotationUploadContract.View,
        ImageGridLayout.OnClickPickImageListener {

    private QuotationUploadPresenter mPresenter;
    /**
     * Nine images in three columns gives at most three full rows.
     */
    public static final int IMAGE_MAX_COUNT = 9;
    private static final int COLUMN_COUNT = 3;
    @BindView(R.id.layout_remark)
    public ItemTextEditLayout mLayoutEdit;
    @BindView(R.id.tv_confirm_upload)
    public View mBtnConfirmUpload;
    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;

    public static QuotationUploadFragment getInstance() {
        return new QuotationUploadFragment();
    }

    @OnClick(R.id.tv_confirm_upload)
    public void clickConfirmUpload() {
        // Only the remark text is passed here; picks and removals have already gone to the
        // presenter as they happened.
        mPresenter.confirmUpload(mLayoutEdit.getContent());
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new QuotationUploadPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_quotation_upload;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected void initView(View parentView) {
        mLayoutEdit.setTitle(R.string.quotation_upload_remark);
        mLayoutEdit.setHintText(R.string.quotation_upload_hint_remark);
        mImageGridLayout.setColumnCount(COLUMN_COUNT);
        mImageGridLayout.setMaxCount(IMAGE_MAX_COUNT);
        mImageGridLayout.setOnClickPickImageListener(this);
        mImageGridLayout.showDefaultExampleView();
        mImageGridLayout.showDefaultAddView();
    }

    @Override
    public void showAddPickImageView(List<String> filePathList) {
        // The grid is rebuilt from the path list the presenter supplies.
        mImageGridLayout.bindView(filePathList);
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
    public void finishPage() {
        finishActivity();
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        // Besides returning the picker, this gives the same instance to the presenter, so the
        // presenter and the base class share one picker.
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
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
        // The example tile's model carries only a drawable resource id.
        imageFileModel.setExampleResId(R.drawable.quotation_upload_example);
        return imageFileModel;
    }

    @Override
    public ImageGridItemView getItemView() {
        // Returns a new item view on each call, for the grid to place.
        return new QuotationUploadGirdItemView(getContext());
    }

    @Override
    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        ImageFileModel imageFileModel = new ImageFileModel();
        // The add tile's model carries only a drawable resource id.
        imageFileModel.setAddResId(R.drawable.quotation_upload_add);
        return imageFileModel;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
