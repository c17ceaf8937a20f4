/*
 * Collects an overall rating, a comment, up to 12 photos and a score for each role of one stage,
 * then hands the filled AddEvaluationBody to AddEvaluationPresenter for upload. initData seeds the
 * body from the ParameterModel extra, createPresenter gives that same body to the presenter, and
 * showPageView builds one AddEvaluationItemView row per returned role. Tapping a row opens a
 * per-role screen under request code 102, and the result is written back into that row. Submitting
 * validates every input before upload, and finishPage posts a refresh event and opens the success
 * screen.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluateRoleModel;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.AddEvaluationContract;
import com.selsavex.zxpt.user.presenter.evaluation.AddEvaluationPresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.view.AddEvaluationItemView;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AddEvaluationFragment extends PageNetworkFragment implements
        AddEvaluationContract.View, ImageGridLayout.OnClickPickImageListener, AddEvaluationItemView.ItemClickListener,
        ConfirmCancelDialog.OnConfirmCancelClickListener {
    /**
     * Column count and photo limit for the image grid, applied in initView.
     */
    private static final int COLUMN_COUNT = 5;
    public static final int IMAGE_MAX_COUNT = 12;

    @BindView(R.id.edit_comment)
    public EditText mEditComment;

    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;


    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.layout_evaluate_group)
    LinearLayout mLayoutEvaluateGruop;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Wraps the root view so clickSubmit can look up the checked radio button by its id.
     */
    ViewHolder mContentVeiwHolder;

    private ParameterModel mParameterModel;
    private AddEvaluationPresenter mPresenter;
    private AddEvaluationBody mBody;
    /**
     * The row that launched the per-role screen, so onActivityResult knows which row to update;
     * each row tap overwrites it.
     */
    private AddEvaluationItemView lastOnclickItem;

    public static AddEvaluationFragment getInstance() {
        AddEvaluationFragment fragment = new AddEvaluationFragment();
        return fragment;
    }

    /**
     * Checks run in order and stop at the first failure with a toast. An overall rating must be
     * chosen (RadioGroup reports -1 when none is), the comment must contain non-whitespace text,
     * and every role row must have a nonzero score.
     */
    public void clickSubmit() {
        if (mRadioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.show("总体评价请选择好评、中评或差评");
        } else if (TextUtils.isEmpty(mEditComment.getText()) || TextUtils.isEmpty(mEditComment.getText().toString().trim())) {
            ToastUtils.show("请输入评价内容");
        } else {
            // The comment is sent exactly as typed; trimming above is used only to test for
            // emptiness.
            mBody.setComment(mEditComment.getText().toString());
            RadioButton radioButton = (RadioButton) mContentVeiwHolder.getView(mRadioGroup.getCheckedRadioButtonId());
            // The overall rating is sent as the checked button's visible label text, so changing
            // those labels changes the submitted value.
            mBody.setGeneralEvaluate(radioButton.getText().toString());
            // Reset before the loop re-adds the current score of each row.
            mBody.setScoreList(null);
            for (int i = 0; i < mLayoutEvaluateGruop.getChildCount(); i++) {
                View view = mLayoutEvaluateGruop.getChildAt(i);
                if (view instanceof AddEvaluationItemView) {
                    AddEvaluationItemView itemView = (AddEvaluationItemView) view;
                    RoleScroeModel roleScroeModel = itemView.getBindData();
                    // Example: with three role rows where the second has score 0, the first row's
                    // score is already added, the toast names the second role, and the upload is
                    // skipped.
                    if (roleScroeModel.getScore() == 0) {
                        ToastUtils.show("请给" + roleScroeModel.getRole_name() + "评分");
                        return;
                    }
                    mBody.addScore(roleScroeModel);
                }
            }
            mPresenter.upload(mBody);
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Both createPresenter and initView read mBody, so this must run first, and the
        // "parameter" extra must be present.
        mParameterModel = (ParameterModel) intent.getSerializableExtra("parameter");
        mBody = new AddEvaluationBody();
        mBody.setCustomerId(mParameterModel.getCustomerId());
        mBody.setStageId(mParameterModel.getStageId());
        mBody.setStageName(mParameterModel.getStageName());
    }

    @Override
    public BasePresenter createPresenter() {
        mPresenter = new AddEvaluationPresenter();
        // Depends on initData having already created mBody; the presenter and the fragment then
        // share the same body object.
        mPresenter.setBody(mBody);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_add_evaluation;
    }

    @Override
    protected void initView(View parentView) {
        mContentVeiwHolder = new ViewHolder(parentView, 0);
        mTvTitle.setText(mBody.getStageName() + "总体评价");
        mImageGridLayout.setColumnCount(COLUMN_COUNT);
        mImageGridLayout.setMaxCount(IMAGE_MAX_COUNT);
        mImageGridLayout.setOnClickPickImageListener(this);
        mImageGridLayout.showDefaultExampleView();
        mEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows how many of 500 characters remain; for example, 120 typed characters shows
                // 380.
                mTvTextCount.setText(String.valueOf(500 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // throttleFirst lets the first tap through and drops further taps for 3 seconds, so a
        // double tap triggers only one submit and one upload.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        clickSubmit();
                    }
                });
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        // Reads mPresenter, so createPresenter must already have run; the presenter is given the
        // same picker for its photo picking.
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void finishPage(String toEmployeeList) {
        // Lets listeners refresh the info for this customer and stage before the success screen
        // opens and this page closes.
        EventBusUtils.post(new RefreshInfo4StagePoster(mBody.getCustomerId(), mBody.getStageId()));
        EvaluationSuccessActivity.open(getActivity(), toEmployeeList, mParameterModel);
        finishActivity();
    }

    @Override
    public void showAddPickImageView(List<String> items) {
        // Re-renders the grid from the list of picked paths the presenter supplies.
        mImageGridLayout.bindView(items);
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
    public void showTagList(int type, Object list) {

    }

    @Override
    public void onClickPickImage() {
        mPresenter.startPhotoPickerForPic();
    }

    @Override
    public void onClickRemovePickedImage(String imagePath) {
        mPresenter.removeUploadFile(imagePath);
    }

    @Override
    public ImageFileModel getExampleImageFileModel() {
        ImageFileModel exampleImageFileModel = new ImageFileModel();
        exampleImageFileModel.setExampleResId(R.drawable.add_pic_icon);
        return exampleImageFileModel;
    }

    @Override
    public ImageGridItemView getItemView() {
        return new CreateComplaintGirdItemView(getContext());
    }

    @Override
    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
        return false;
    }

    @Override
    public ImageFileModel getAdderImageFileModel() {
        ImageFileModel imageFileModel = new ImageFileModel();
        imageFileModel.setAddResId(R.drawable.cp_add_picture);
        return imageFileModel;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void showPageView(Object result) {
        // A null model or an empty role list hides the rating group instead of showing empty rows.
        EvaluateRoleModel model = (EvaluateRoleModel) result;
        if (model != null && model.getStage_role_list() != null && !model.getStage_role_list().isEmpty()) {
            mLayoutEvaluateGruop.setVisibility(View.VISIBLE);
            // Cleared before rebuilding so that a repeated load does not duplicate rows.
            mLayoutEvaluateGruop.removeAllViews();
            for (String string : model.getStage_role_list()) {
                // Each row starts from a new model that carries only the role name; clickSubmit
                // rejects the row while its score is 0.
                RoleScroeModel roleScroeModel = new RoleScroeModel().setRole_name(string);
                AddEvaluationItemView addEvaluationItemView = new AddEvaluationItemView(getActivity());
                addEvaluationItemView.bindData(roleScroeModel);
                addEvaluationItemView.setItemClickListener(this);
                mLayoutEvaluateGruop.addView(addEvaluationItemView);
            }
        } else {
            mLayoutEvaluateGruop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AddEvaluationItemView itemView, RoleScroeModel model) {
        lastOnclickItem = itemView;
        GetRoleEvaluationBody body = new GetRoleEvaluationBody();
        body.setCustomer_id(mBody.getCustomerId());
        body.setRole_name(model.getRole_name());
        body.setScore(model.getScore());
        body.setNeed_employee(1);
        // Request code 102 is the one onActivityResult matches. The row's current score is
        // included in the body sent to the per-role screen.
        NavUtils.get().navToAddRoleEvaluateActivity(getActivity(), body, model, 102);

    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        super.onActivityResult(requestCode, data);
        if (requestCode == 102) {
            if (lastOnclickItem != null) {
                // Replaces the row's model with the one returned under "result-score".
                RoleScroeModel roleScroeModel = (RoleScroeModel) data.getSerializableExtra("result-score");
                lastOnclickItem.bindData(roleScroeModel);
            }
        }
    }

    public void backPress() {
        // In this dialog, the cancel callback exits the page and the confirm callback is empty,
        // which leaves the user on the form.
        showDialog(ConfirmCancelDialog.newInstance(mBody.getStageName() + "评价尚未完成，是否退出？", "继续评价", "退出").setOnConfirmCancelClickListener(this));
    }

    @Override
    public void onClickDialogCancel() {
        finishActivity();
    }

    @Override
    public void onClickDialogConfirm() {
    }
}
