/*
 * Collects a stage-level evaluation: an overall rating from a radio group, a required comment,
 * optional pictures, and per-role star scores with tags, then submits them through
 * AddEvaluationPresenter. Launch parameters read in initData seed the AddEvaluationBody that
 * createPresenter hands to the presenter and initView uses for the title. When the presenter
 * delivers the role list, showPageView builds one row per role and stores the row's tag adapter
 * and RoleScroeModel as view tags. A rating change requests tags through the presenter, and
 * showTagList writes them back into that row by index. clickSubmit validates every row before
 * upload, and finishPage announces the change and opens the success screen.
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
import com.selsavex.zxpt.user.model.json.evaluation.RoleEvaluationModel;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.AddEvaluationContract;
import com.selsavex.zxpt.user.presenter.evaluation.AddEvaluationPresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.TagSelectedModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.view.AddEvaluationItemView;
import com.selsavex.zxpt.user.ui.adapter_2.BaseAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.adapter_2.evaluation.TagLayoutItemEvaluation;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.CreateComplaintGirdItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixGridView;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Serves as the presenter's view, the image grid's pick and remove callback, the handler for role
 * item clicks that open a separate role evaluation screen, and the exit dialog's listener.
 */
public class AddJGEvaluationFragment extends PageNetworkFragment implements AddEvaluationContract.View, ImageGridLayout.OnClickPickImageListener, AddEvaluationItemView.ItemClickListener, ConfirmCancelDialog.OnConfirmCancelClickListener {

    /**
     * Image grid columns; with IMAGE_MAX_COUNT of 12, the pictures fill at most three rows (5 + 5
     * + 2).
     */
    private static final int COLUMN_COUNT = 5;
    @BindView(R.id.edit_comment)
    public EditText mEditComment;
    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.layout_evaluate_group)
    LinearLayout mLayoutEvaluateGruop;
    public static final int IMAGE_MAX_COUNT = 12;

    private AddEvaluationPresenter mPresenter;
    private AddEvaluationBody mBody;
    private ParameterModel mParameterModel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Wraps the whole page view so that clickSubmit can look up the checked radio button by its
     * id.
     */
    ViewHolder mContentVeiwHolder;
    /**
     * One request body is reused for every role's tag lookup: each rating change overwrites its
     * role name and score before calling the presenter, while the customer id is set once in
     * initData.
     */
    private GetRoleEvaluationBody mGetBody = new GetRoleEvaluationBody();

    public static AddJGEvaluationFragment getInstance() {
        AddJGEvaluationFragment fragment = new AddJGEvaluationFragment();
        return fragment;
    }

    /**
     * Checks in order that an overall rating is chosen, that the comment is not blank after
     * trimming, and that every role row has a nonzero score and at least one tag; the first
     * failure shows a toast and returns, and mBody is uploaded only when all checks pass.
     */
    public void clickSubmit() {
        if (mRadioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.show("总体评价请选择好评、中评或差评");
        } else if (TextUtils.isEmpty(mEditComment.getText()) || TextUtils.isEmpty(mEditComment.getText().toString().trim())) {
            ToastUtils.show("请输入评价内容");
        } else {
            mBody.setComment(mEditComment.getText().toString());
            // The checked id is resolved through the page ViewHolder, and the button's label text,
            // not its id, becomes the overall evaluation value.
            RadioButton radio = (RadioButton) mContentVeiwHolder.getView(mRadioGroup.getCheckedRadioButtonId());
            mBody.setGeneralEvaluate(radio.getText().toString());
            // Clears scores added by an earlier attempt that stopped partway, so the loop below
            // rebuilds the list from the current rows only.
            mBody.setScoreList(null);

            for (int i = 0; i < mLayoutEvaluateGruop.getChildCount(); i++) {
                View child = mLayoutEvaluateGruop.getChildAt(i);
                if(child instanceof View){
                    // This is the RoleScroeModel attached in showPageView under target_key_b; it
                    // holds the row's live score and checked tags.
                    RoleScroeModel item = (RoleScroeModel) child.getTag(R.id.target_key_b);
                    // Score 0 is the starting value set in showPageView and means this role was
                    // never rated.
                    if(item.getScore()==0){
                        ToastUtils.show("请给" + item.getRole_name() + "评分");
                        return;
                    }else if (item.getTag_list()==null || item.getTag_list().isEmpty()){
                        ToastUtils.show("请选择" + item.getRole_name() + "评价标签");
                        return;
                    }else{
                        mBody.addScore(item);
                    }
                }
            }

            mPresenter.upload(mBody);
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The caller must pass a JSON-encoded ParameterModel under "json-parameter"; its customer
        // and stage fields seed the submission body.
        mParameterModel = JsonUtils.read(intent.getStringExtra("json-parameter"), ParameterModel.class);
        mBody = new AddEvaluationBody();
        mBody.setCustomerId(mParameterModel.getCustomerId());
        mBody.setStageId(mParameterModel.getStageId());
        mBody.setStageName(mParameterModel.getStageName());

        // Only the customer id is fixed here; role name and score are set on each rating change.
        mGetBody.setCustomer_id(mParameterModel.getCustomerId());
    }

    @Override
    public BasePresenter createPresenter() {
        // Hands over mBody, so this relies on initData having already created it.
        mPresenter = new AddEvaluationPresenter();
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
        // The title is the stage name followed by a fixed suffix.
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
                // Shows the characters remaining out of 500, e.g. 120 typed leaves 380.
                mTvTextCount.setText(String.valueOf(500 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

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
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        // Shares the picker with the presenter, so mPresenter must already exist when the base
        // class asks for the picker.
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void finishPage(String id) {
        // Posts the customer and stage ids so that listeners for that stage can refresh, then
        // opens the success screen with the returned id before closing this one.
        EventBusUtils.post(new RefreshInfo4StagePoster(mBody.getCustomerId(), mBody.getStageId()));
        EvaluationSuccessActivity.open(getActivity(), id,mParameterModel);
        finishActivity();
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
    public void showTagList(int position, Object result) {
        RoleEvaluationModel model = (RoleEvaluationModel) result;
        // Ignores a position beyond the rows built in showPageView.
        if(mLayoutEvaluateGruop.getChildCount()>position){
            View view = mLayoutEvaluateGruop.getChildAt(position);
            // The row's plain tag holds the SingleAdapter set in showPageView.
            SingleAdapter singleAdapter= (SingleAdapter) view.getTag();
            if(singleAdapter!=null){
                singleAdapter.setDataSource(model.getTagList());
                ((RoleScroeModel) view.getTag(R.id.target_key_b)).setTag_list(null);
            }
        }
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
    public void showPageView(Object obj) {
        EvaluateRoleModel result = (EvaluateRoleModel) obj;
        // A null or empty role list builds no rows, and clickSubmit then has no scores to check.
        if (result.getStage_role_list() != null && result.getStage_role_list().size() > 0) {
            // i is this row's index in mLayoutEvaluateGruop; it is stored on the rating bar so
            // that the presenter's tag result returns to the same row through showTagList.
            int i=0;
            for (final String group : result.getStage_role_list()) {
                final RoleScroeModel scroe = new RoleScroeModel();
                scroe.setRole_name(group);
                scroe.setScore(0);
                ViewHolder holder = new ViewHolder(getActivity(), mLayoutEvaluateGruop, R.layout.item_stage_evaluation, false, 0);
                holder.setText(R.id.tv_title, group);
                final TextView tvLable = (TextView) holder.getView(R.id.tv_label);
                final BaseRatingBar ratingBar = (BaseRatingBar) holder.getView(R.id.scaleratingbar);
                ratingBar.setTag(R.id.target_key_a,i);
                ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                        // The float rating is truncated, e.g. 3.5 becomes score 3.
                        scroe.setScore((int) rating);
                        tvLable.setText(scroe.getScroeText());
                        // The shared mGetBody is filled with this row's role and score just before
                        // the request.
                        mGetBody.setRole_name(group);
                        mGetBody.setScore((int) rating);
                        mPresenter.getTagList((Integer) ratingBar.getTag(R.id.target_key_a),mGetBody);
                    }
                });
                FixGridView fixGridView = (FixGridView) holder.getView(R.id.gridview_tag);
                final SingleAdapter adapter = new SingleAdapter(getActivity(), null).append(new TagLayoutItemEvaluation());
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TagSelectedModel item = (TagSelectedModel) adapter.getItem(position);
                        // Toggles the tapped tag, then rebuilds the role's tag list from every
                        // checked item, so unchecking the last tag leaves an empty list that
                        // clickSubmit rejects.
                        item.setChecked(!item.isChecked());
                        adapter.notifyDataSetChanged();

                        List<TagSelectedModel> list=adapter.getDataSource();
                        List<String> checkedTagList = new ArrayList<>();
                        for (TagSelectedModel i : list) {
                            if(i.isChecked()){
                                checkedTagList.add(i.getTag());
                            }
                        }
                        scroe.setTag_list(checkedTagList);
                    }

                });
                fixGridView.setAdapter(adapter.getAbsAdapter());
                View itemView = holder.getView();
                // The row view carries two tags: the plain one is read by showTagList, and the
                // keyed one by both clickSubmit and showTagList.
                itemView.setTag(adapter);

                itemView.setTag(R.id.target_key_b, scroe);
                mLayoutEvaluateGruop.addView(itemView);
                i++;
            }

        }
    }

    /**
     * Row view that launched the role evaluation screen; onActivityResult binds the returned score
     * into it.
     */
    private AddEvaluationItemView lastOnclickItem;
    @Override
    public void onItemClick(AddEvaluationItemView parentView, RoleScroeModel data) {
        lastOnclickItem = parentView;
        GetRoleEvaluationBody body = new GetRoleEvaluationBody();
        body.setCustomer_id(mBody.getCustomerId());
        body.setRole_name(data.getRole_name());
        body.setScore(data.getScore());
        body.setNeed_employee(1);
        // Request code 102 ties this launch to the check in onActivityResult.
        NavUtils.get().navToAddRoleEvaluateActivity(getActivity(), body,data, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        super.onActivityResult(requestCode, data);
        if (requestCode == 102) {
            if (lastOnclickItem != null) {
                // The returned RoleScroeModel arrives under "result-score" and is bound only if a
                // row launched the request.
                RoleScroeModel score = (RoleScroeModel) data.getSerializableExtra("result-score");
                lastOnclickItem.bindData(score);
            }
        }
    }

    /**
     * Asks before leaving; of the dialog's two actions, only cancel closes the activity.
     */
    public void backPress() {
        showDialog(ConfirmCancelDialog.newInstance(mBody.getStageName() + "评价尚未完成，是否退出？", "继续评价", "退出").setOnConfirmCancelClickListener(this));
    }

    @Override
    public void onClickDialogCancel() {
        finishActivity();
    }

    /**
     * Confirm takes no action, so the page stays open.
     */
    @Override
    public void onClickDialogConfirm() {

    }
}
