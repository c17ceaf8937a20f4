/*
 * Screen for filing a complaint against a node: it collects free text and up to 12 pictures in a
 * 5-column grid, and hands both to CreateComplainPresenter on submit. The node id, node name,
 * stage name and customer id travel through the argument bundle built by getInstance.
 * initArgumentsData reads them back and createPresenter copies them into the presenter, so the
 * presenter only sees real values if the arguments are read before createPresenter runs. Grid
 * actions (pick, remove) are forwarded to the presenter. The presenter answers through the
 * contract methods here: the node title, the picked-image list, the compress dialog and
 * finishPage.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.complain.RefreshMyComplainPoster;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.complain.CreateComplainContract;
import com.selsavex.zxpt.user.presenter.complain.CreateComplainPresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

import java.util.List;

public class CreateComplainFragment extends NetworkFragment implements CreateComplainContract.View, ImageGridLayout.OnClickPickImageListener {
    private CreateComplainPresenter mPresenter;

    @BindView(R.id.tv_node_name)
    public TextView mTvNodeName;
    @BindView(R.id.tv_feedback_input)
    public CleanableTextView mCleanableTextView;
    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;

    /**
     * Upper bound handed to the grid in initView; with COLUMN_COUNT at 5, a full set of 12
     * pictures takes rows of 5, 5 and 2.
     */
    public static final int IMAGE_MAX_COUNT = 12;
    private static final int COLUMN_COUNT = 5;
    private int mNodeId;
    private String mStageName;
    private String mNodeName;
    private String mCustomerId;

    /**
     * The bundle keys written here must match those read in initArgumentsData; a missing key
     * leaves the node id at 0 and the strings null.
     */
    public static CreateComplainFragment getInstance(int nodeId, String nodeName, String stateName, String customerId) {
        CreateComplainFragment createComplainFragment = new CreateComplainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent.extra.NODE_ID", nodeId);
        bundle.putString("intent.extra.NODE_NAME", nodeName);
        bundle.putString("intent.extra.STAGE_NAME", stateName);
        bundle.putString("intent.extra.CUSTOMER_ID", customerId);
        createComplainFragment.setArguments(bundle);
        return createComplainFragment;
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // Only the typed text is passed here; the node data was handed over in createPresenter,
        // and picks and removals are reported to the presenter as they happen.
        mPresenter.upload(mCleanableTextView.getText());
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        mNodeId = bundle.getInt("intent.extra.NODE_ID");
        mNodeName = bundle.getString("intent.extra.NODE_NAME");
        mStageName = bundle.getString("intent.extra.STAGE_NAME");
        mCustomerId = bundle.getString("intent.extra.CUSTOMER_ID");
    }

    @Override
    public BasePresenter createPresenter() {
        // Depends on initArgumentsData having already filled the four fields; otherwise the
        // presenter receives 0 and nulls.
        mPresenter = new CreateComplainPresenter();
        mPresenter.setNodeId(mNodeId);
        mPresenter.setNodeName(mNodeName);
        mPresenter.setStageName(mStageName);
        mPresenter.setCustomerId(mCustomerId);

        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_create_complain;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mCleanableTextView.setHint(R.string.hint_create_complain);
        mCleanableTextView.showClearButton(true);
        mImageGridLayout.setColumnCount(COLUMN_COUNT);
        mImageGridLayout.setMaxCount(IMAGE_MAX_COUNT);
        mImageGridLayout.setOnClickPickImageListener(this);
        mImageGridLayout.showDefaultExampleView();

        // Runs after the views are set up, because the presenter may answer through
        // showNodeNameView or hideNodeNameView, which touch mTvNodeName.
        mPresenter.bindNodeName();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        // The same picker instance is both given to the presenter and returned, so photo picking
        // started by the presenter and the caller of this method share one picker.
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void finishPage() {
        // The refresh event is posted before the activity closes, so any subscriber to
        // RefreshMyComplainPoster can reload its complaint list.
        EventBusUtils.post(new RefreshMyComplainPoster());
        finishActivity();
    }

    @Override
    public void showNodeNameView(CharSequence stageName, CharSequence nodeName) {
        // The stage and node names are formatted into the create_complaint_title resource; the
        // view is then made visible, since hideNodeNameView may have set it to GONE.
        mTvNodeName.setText(ResourceUtils.getString(R.string.create_complaint_title, stageName, nodeName));
        mTvNodeName.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNodeNameView() {
        mTvNodeName.setVisibility(View.GONE);
    }

    @Override
    public void showAddPickImageView(List<String> filePathList) {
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
    public void onClickPickImage() {
        mPresenter.startPhotoPickerForPic();
    }

    @Override
    public void onClickRemovePickedImage(String filePath) {
        mPresenter.removeUploadFile(filePath);
    }

    @Override
    public ImageFileModel getExampleImageFileModel() {
        // 示例图
        ImageFileModel fileModel = new ImageFileModel();
        fileModel.setExampleResId(R.drawable.add_pic_icon);
        return fileModel;
    }

    @Override
    public ImageGridItemView getItemView() {
        return new CreateComplaintGirdItemView(getContext());
    }

    @Override
    public boolean onClickImageGridItemViewReview(ImageFileModel itemModel) {
        // Always false: this screen adds no handling of its own when a picked image is tapped for
        // review.
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        ImageFileModel fileModel = new ImageFileModel();
        // The adder model differs from the example model only in which resource field is set,
        // setAddResId here versus setExampleResId there.
        fileModel.setAddResId(R.drawable.cp_add_picture);
        return fileModel;
    }
}
