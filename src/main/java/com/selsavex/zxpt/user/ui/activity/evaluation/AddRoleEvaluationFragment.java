/*
 * Runs the screen where a user rates one role, picks up to three tags, writes a comment, attaches
 * up to twelve images and may edit the role's name and phone, then hands the result back to the
 * opener. initData reads the request body and the earlier score from the intent, and initView uses
 * both at once, so neither extra may be missing. A rating change updates the body and asks the
 * presenter to reload, which returns in showPageView with the role data and tag list. Submit
 * validates the input and asks the presenter to update the role or upload images; finishPage then
 * receives the uploaded image list, copies rating, comment and checked tags into mScore and
 * returns it as "result-score".
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleEvaluationModel;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.AddRoleEvaluationContract;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.TagSelectedModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.view.RoleEditView;
import com.selsavex.zxpt.user.ui.adapter_2.BaseAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.evaluation.TagLayoutItemEvaluation;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixGridView;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class AddRoleEvaluationFragment extends PageNetworkFragment implements AddRoleEvaluationContract.View,
        BaseRatingBar.OnRatingChangeListener, ConfirmCancelDialog.OnConfirmCancelClickListener,
        BaseAdapter.OnItemClickListener, ImageGridLayout.OnClickPickImageListener {

    @BindView(R.id.tv_feedback_input)
    EditText mEditComment;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.scaleratingbar)
    BaseRatingBar mScaleratingbar;
    @BindView(R.id.gridview_tag)
    FixGridView mFixGridView;
    @BindView(R.id.view_role_edit)
    RoleEditView mViewRoleEdit;
    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;

    /**
     * Made in createPresenter; loads role data and tags, updates the role and uploads images, and
     * reports back through showPageView, finishPage and the image-grid callbacks.
     */
    private AddRoleEvaluationContract.AddRoleEvaluationPresenter mPresenter;

    /**
     * Holds TagSelectedModel items whose checked flags are the tag selection; it starts with null
     * data until showPageView supplies the list.
     */
    private SingleAdapter mAdapter;
    /**
     * Request read from the "body" extra; its score is overwritten on every rating change, and its
     * role name is used in every title, hint and toast.
     */
    private GetRoleEvaluationBody mGetBody;
    /**
     * Read from the "score" extra; supplies the starting comment and pre-checked tags, and is
     * filled in and returned as "result-score".
     */
    private RoleScroeModel mScore;

    /**
     * Takes no arguments; all input arrives through the host intent in initData.
     */
    public static AddRoleEvaluationFragment getInstance() {
        AddRoleEvaluationFragment fragment = new AddRoleEvaluationFragment();
        return fragment;
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // A rating of 0 means no star was chosen.
        if (mScaleratingbar.getRating() == 0) {
            ToastUtils.show("选择给予的星星数");
            return;
        }

        // At least one checked tag or a non-blank comment is required.
        boolean isCheck = false;
        List<TagSelectedModel> list = mAdapter.getDataSource();
        for (TagSelectedModel model : list) {
            if (model.isChecked()) {
                isCheck = true;
                break;
            }
        }
        if (!isCheck && TextUtils.isEmpty(mEditComment.getText().toString().trim())) {
            ToastUtils.show("请选择评价标签或填写评价内容");
            return;
        }

        // With a tag checked, a comment of only spaces is rejected: "  " has length 2 but trimmed
        // length 0. Without tags the check above already caught it.
        if (isCheck && mEditComment.getText().toString().length() > 0
                && mEditComment.getText().toString().trim().length() == 0) {
            ToastUtils.show("填写的评价内容不能为空格");
            return;
        }


        // 更新角色信息
        if (mViewRoleEdit.isEditState()) {
            // Name and phone must be both filled or both empty. Both empty skips the role update
            // and falls through to the upload. Both filled with a valid mobile number calls
            // updateRoleInfo and returns without calling uploadImage here.
            String name = mViewRoleEdit.getTvName();
            String phone = mViewRoleEdit.getTvPhone();

            if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                ToastUtils.show("请填写" + mGetBody.getRole_name() + "手机号码");
                return;
            } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                ToastUtils.show("请填写" + mGetBody.getRole_name() + "姓名");
                return;
            } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                mPresenter.updateRoleInfo(mViewRoleEdit.getBindData());
                return;
            }
        }

        // The presenter uploads the picked images and later calls finishPage with the uploaded
        // list.
        mPresenter.uploadImage();
    }


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Both extras are cast straight to their types; initView and onRatingChange dereference
        // them without a null check.
        mGetBody = (GetRoleEvaluationBody) intent.getSerializableExtra("body");
        mScore = (RoleScroeModel) intent.getSerializableExtra("score");
    }

    @Override
    public BasePresenter createPresenter() {
        // Passes the body read in initData, so initData must have run before this.
        this.mPresenter = new AddRoleEvaluationContract.AddRoleEvaluationPresenter();
        mPresenter.setBody(mGetBody);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_add_role_evaluation;
    }

    @Override
    protected void initView(View view) {
        mTvTitle.setText("给" + mGetBody.getRole_name() + "的评价");

        // The starting score picks the texts. At 2 or below the hint asks what went wrong,
        // otherwise what stood out. For the subtitle 1 is poor, 2–3 average and anything else
        // good, so a score of 3 gets the positive hint but the average subtitle.
        int rating = mGetBody.getScore();

        if (rating <= 2) {
            mEditComment.setHint(mGetBody.getRole_name() + "哪些地方做的不好？督促Ta改进一下");
        } else {
            mEditComment.setHint(mGetBody.getRole_name() + "那些地方让你印象深刻？快分享一下");
        }

        // Restores the comment carried in the earlier score.
        mEditComment.setText(mScore.getComment());

        if (rating == 1) {
            mTvSubTitle.setText("这么差的" + mGetBody.getRole_name() + ",请告诉我们");
        } else if (rating == 2 || rating == 3) {
            mTvSubTitle.setText("这么一般的" + mGetBody.getRole_name() + ",请告诉我们");
        } else {
            mTvSubTitle.setText("这么好的" + mGetBody.getRole_name() + ",请告诉我们");
        }

        // 分数
        mScaleratingbar.setRating(mGetBody.getScore());
        // 监听
        mScaleratingbar.setOnRatingChangeListener(this);


        // 标签
        mAdapter = new SingleAdapter(getActivity(), null).append(new TagLayoutItemEvaluation());
        // Tag taps go to onItemClick, which toggles the tag and enforces the three-tag limit.
        mAdapter.setOnItemClickListener(this);
        mFixGridView.setAdapter(mAdapter.getAbsAdapter());


        // 图片
        mImageGridLayout.setColumnCount(5);
        // Allows at most 12 images, laid out 5 per row.
        mImageGridLayout.setMaxCount(12);
        mImageGridLayout.setOnClickPickImageListener(this);
        // Shows the placeholder built by getExampleImageFileModel.
        mImageGridLayout.showDefaultExampleView();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
        // A fractional rating is truncated, so 3.5 is stored as 3, on the same object that was
        // passed to the presenter.
        mGetBody.setScore((int) rating);

        if (rating <= 2) {
            mEditComment.setHint(mGetBody.getRole_name() + "哪些地方做的不好？督促Ta改进一下");
        } else {
            mEditComment.setHint(mGetBody.getRole_name() + "那些地方让你印象深刻？快分享一下");
        }


        if (rating == 1) {
            mTvSubTitle.setText("这么差的" + mGetBody.getRole_name() + ",请告诉我们");
        } else if (rating == 2 || rating == 3) {
            mTvSubTitle.setText("这么一般的" + mGetBody.getRole_name() + ",请告诉我们");
        } else {
            mTvSubTitle.setText("这么好的" + mGetBody.getRole_name() + ",请告诉我们");
        }

        // Reloads for the new score. The new tag list arrives in showPageView and replaces the
        // adapter data, re-checking only the tags listed in mScore, so checks made on this screen
        // are not kept.
        mPresenter.load();
    }

    @Override
    public void showPageView(Object obj) {
        // The presenter delivers a RoleEvaluationModel here.
        RoleEvaluationModel model = (RoleEvaluationModel) obj;

        // The role editor gets the role name and customer id from the request and the shop name
        // from the response.
        EditRoleBody editRoleBody = model.getEditRoleBody();
        editRoleBody.setRole_name(mGetBody.getRole_name());
        editRoleBody.setCustomer_id(mGetBody.getCustomer_id());
        editRoleBody.setShop_name(model.getShop_name());
        mViewRoleEdit.bindData(editRoleBody);

        // Checks each returned tag whose text matches a tag in mScore. A duplicate match only sets
        // it to true again, and if either list is null nothing is pre-checked.
        if (model.getTagList() != null && mScore.getTag_list() != null) {
            for (TagSelectedModel tagModel : model.getTagList()) {
                for (String tag : mScore.getTag_list()) {
                    if (tag.equals(tagModel.getTag())) {
                        tagModel.setChecked(true);
                    }
                }
            }
        }

        mAdapter.setDataSource(model.getTagList());
    }

    @Override
    public void finishPage(List<String> uploadList) {
        // Only reached once the presenter has finished uploading; the stored score is the bar's
        // current rating, truncated to an int.
        mScore.setRoleImageList(uploadList);
        mScore.setScore((int) mScaleratingbar.getRating());
        mScore.setComment(mEditComment.getText().toString());

        // Collects the checked tag texts in adapter order.
        List<TagSelectedModel> list = mAdapter.getDataSource();
        List<String> tagList = new ArrayList<>();
        for (TagSelectedModel model : list) {
            if (model.isChecked()) {
                tagList.add(model.getTag());
            }
        }

        mScore.setTag_list(tagList);

        Intent intent = new Intent();
        // Returns the filled mScore as an OK result and closes the host activity.
        intent.putExtra("result-score", mScore);
        setResultOK(intent);
        finishActivity();
    }


    /**
     * The host activity calls this on back presses instead of closing, so leaving always goes
     * through this dialog.
     */
    public void backPress() {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance("对" + mGetBody.getRole_name() + "评价尚未完成，是否退出？",
                "继续评价", "退出").setOnConfirmCancelClickListener(this);

        showDialog(dialog);
    }

    /**
     * Does nothing, leaving the page open with its input intact.
     */
    @Override
    public void onClickDialogConfirm() {

    }

    @Override
    public void onClickDialogCancel() {
        // Leaving still returns mScore as an OK result, but with its score set to 0. The rating,
        // comment and tags from this screen are not copied in, because that only happens in
        // finishPage.
        Intent intent = new Intent();
        intent.putExtra("result-score", mScore);
        mScore.setScore(0);
        setResultOK(intent);
        finishActivity();
    }

    @Override
    public void onItemClick(View view, int position) {

        TagSelectedModel model = (TagSelectedModel) mAdapter.getItem(position);

        // Only checking a tag is limited; unchecking is always allowed. With three tags checked,
        // tapping a fourth shows a toast and changes nothing. The count loop stops as soon as it
        // reaches 3.
        if (!model.isChecked()) { // 如果未选中则判断是否超过3个
            int count = 0;
            List<TagSelectedModel> list = mAdapter.getDataSource();
            for (TagSelectedModel selected : list) {
                if (selected.isChecked())
                    count++;

                if (count == 3)
                    break;
            }

            if (count == 3) {
                ToastUtils.show("评价选项最多只能选3个");
                return;
            }
        }

        // Toggles the tag and redraws the grid so the check state is shown.
        model.setChecked(!model.isChecked());
        mAdapter.notifyDataSetChanged();
    }

    /*
    *
    * Image Grid
    *
    * */
    @Override
    protected ImageFilePicker getImageFilePicker() {
        // Each call makes a new picker and gives it to the presenter, which drives the photo
        // picking and compression.
        ImageFilePicker temp = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(temp);
        return temp;
    }

    @Override
    public void onClickPickImage() {
        // The presenter starts the photo picker; the picked paths come back through
        // showAddPickImageView.
        mPresenter.startPhotoPickerForPic();
    }

    @Override
    public void onClickRemovePickedImage(String filePath) {
        // Removes the path from the presenter's pending uploads when it is deleted from the grid.
        mPresenter.removeUploadFile(filePath);
    }

    @Override
    public ImageFileModel getExampleImageFileModel() {
        ImageFileModel exampleImageModel = new ImageFileModel();
        exampleImageModel.setExampleResId(R.drawable.add_pic_icon);
        return exampleImageModel;
    }

    @Override
    public ImageGridItemView getItemView() {
        return new CreateComplaintGirdItemView(getContext());
    }

    @Override
    public boolean onClickImageGridItemViewReview(ImageFileModel model) {
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        ImageFileModel addImage = new ImageFileModel();
        addImage.setAddResId(R.drawable.cp_add_picture);
        return addImage;
    }

    @Override
    public void showAddPickImageView(List<String> filePathList) {
        // Redraws the grid from the presenter's current list of picked paths.
        mImageGridLayout.bindView(filePathList);
    }

    @Override
    public void showCompressDialog() {
        // Shows a loading dialog while the presenter compresses images; hideCompressDialog
        // dismisses it.
        showLoadingDialog(ResourceUtils.getString(R.string.dialog_loading), false);
    }

    @Override
    public void hideCompressDialog() {
        dismissLoadingDialog();
    }
}
