/*
 * Builds a rating form for one stage, collects an overall rating, a comment and a score with tags
 * for each role, and hands the assembled body to the presenter for upload. initData parses the
 * parameter and seeds both request bodies with customer and stage data. createPresenter passes
 * that same parameter on, so it needs initData to have run first. showPageView adds one row per
 * role and stores the row's score model and tag adapter as view tags; showTagList fills a row back
 * in by index, and clickSubmit reads the tags to validate and build the score list. finishPage
 * posts a refresh event and opens the success screen.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluateRoleModel;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleEvaluationModel;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.AddStageEvaluationContract;
import com.selsavex.zxpt.user.presenter.evaluation.AddStageEvaluationPresenter;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.TagSelectedModel;
import com.selsavex.zxpt.user.ui.adapter_2.BaseAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.adapter_2.evaluation.TagLayoutItemEvaluation;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixGridView;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for the exit dialog shown by backPress.
 */
public class AddStageEvaluationFragment extends PageNetworkFragment implements AddStageEvaluationContract.View, ConfirmCancelDialog.OnConfirmCancelClickListener {
    @BindView(R.id.layout_eva_container)
    LinearLayout mLayoutEvaContainer;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.edit_comment)
    public EditText mEditComment;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.layout_image_grid)
    public ImageGridLayout mImageGridLayout;

    /**
     * Wraps the whole fragment view; clickSubmit uses it to find the checked radio button by its
     * id.
     */
    ViewHolder mContentVeiwHolder;

    private ParameterModel mParameter;

    /**
     * Shared by every row: each rating change overwrites role name and score, so it holds the most
     * recently rated role, which backPress also reads for its prompt.
     */
    private GetRoleEvaluationBody mGetBody = new GetRoleEvaluationBody();
    /**
     * Upload body created in initData; its score list is rebuilt on every submit attempt.
     */
    AddEvaluationBody mBody;

    private AddStageEvaluationPresenter mPresenter;

    public static AddStageEvaluationFragment getInstance() {
        AddStageEvaluationFragment fragment = new AddStageEvaluationFragment();
        return fragment;

    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected void initData(final Intent intent) {
        super.initData(intent);
        // The parameter arrives as a JSON string under "json-parameter", while
        // EvaluationDetailFragment reads a Serializable "parameter" extra instead.
        mParameter = JsonUtils.read(intent.getStringExtra("json-parameter"), ParameterModel.class);
        mGetBody.setCustomer_id(mParameter.getCustomerId());

        mBody = new AddEvaluationBody();
        mBody.setCustomerId(mParameter.getCustomerId());
        mBody.setStageId(mParameter.getStageId());
        mBody.setStageName(mParameter.getStageName());

    }

    @Override
    public BasePresenter createPresenter() {
        mPresenter = new AddStageEvaluationPresenter();
        mPresenter.setParameter(mParameter);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_add_stage_evaluation;
    }

    @Override
    protected void initView(View parentView) {
        mContentVeiwHolder = new ViewHolder(parentView, 0);
    }

    @Override
    public void showPageView(Object obj) {
        // Clearing first keeps a reload from stacking a second set of rows, and keeps each row's
        // child position equal to the index stored on its rating bar.
        mLayoutEvaContainer.removeAllViews();
        EvaluateRoleModel result = (EvaluateRoleModel) obj;
        // A null or empty role list leaves the container empty, so clickSubmit's loop adds no
        // scores and uploads without per-role data.
        if (null != result.getStage_role_list() && result.getStage_role_list().size() > 0) {
            int index = 0;
            for (final String group : result.getStage_role_list()) {
                // Each row owns its own score model starting at 0, the value clickSubmit treats as
                // not yet rated.
                final RoleScroeModel scroe = new RoleScroeModel();
                // The stored role name is trimmed, while the row title shows the untrimmed text.
                scroe.setRole_name(group.trim());
                scroe.setScore(0);
                ViewHolder holder = new ViewHolder(getActivity(), mLayoutEvaContainer, R.layout.item_stage_evaluation, false, 0);
                holder.setText(R.id.tv_title, group);
                final TextView tvLable = (TextView) holder.getView(R.id.tv_label);
                BaseRatingBar ratingBar = (BaseRatingBar) holder.getView(R.id.scaleratingbar);
                // Rows are added in order, so the third role gets index 2, and a later
                // showTagList(2, ...) updates getChildAt(2).
                ratingBar.setTag(R.id.target_key_a, index);

                ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                        // The float rating is truncated, e.g. 3.5 becomes 3 and 0.5 becomes 0,
                        // which counts as unrated on submit.
                        scroe.setScore((int) rating);
                        tvLable.setText(scroe.getScroeText());
                        mGetBody.setRole_name(group.trim());
                        mGetBody.setScore((int) rating);
                        // Every rating change requests a fresh tag list for this row; the reply
                        // replaces the tags and clears this role's chosen ones.
                        mPresenter.getTagList((Integer) ratingBar.getTag(R.id.target_key_a), mGetBody);
                    }
                });


                FixGridView fixGridView = (FixGridView) holder.getView(R.id.gridview_tag);
                // The adapter starts with no data, so the grid stays empty until showTagList
                // supplies tags.
                final SingleAdapter adapter = new SingleAdapter(getActivity(), null).append(new TagLayoutItemEvaluation());
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Each click flips one tag, then the checked list is rebuilt from the
                        // whole data source, so it follows adapter order, not click order.
                        TagSelectedModel item = (TagSelectedModel) adapter.getItem(position);
                        item.setChecked(!item.isChecked());
                        adapter.notifyDataSetChanged();
                        List<TagSelectedModel> list = adapter.getDataSource();
                        List<String> checkedTagList = new ArrayList<String>();
                        for (TagSelectedModel i : list) {
                            if (i.isChecked()) {
                                checkedTagList.add(i.getTag());
                            }
                        }
                        scroe.setTag_list(checkedTagList);
                    }
                });
                fixGridView.setAdapter(adapter.getAbsAdapter());
                View itemView = holder.getView();
                // The default tag holds the adapter for showTagList; target_key_b holds the score
                // model read by showTagList and clickSubmit.
                itemView.setTag(adapter);
                itemView.setTag(R.id.target_key_b, scroe);
                mLayoutEvaContainer.addView(itemView);

                index++;

            }
        }
    }

    @Override
    public void finishPage(String id) {

        // Listeners get the customer and stage ids before the success screen opens and this
        // activity finishes.
        EventBusUtils.post(new RefreshInfo4StagePoster(mBody.getCustomerId(), mBody.getStageId()));

        EvaluationSuccessActivity.open(getActivity(), id, mParameter);
        finishActivity();
    }

    @Override
    public void showTagList(int tag, Object obj) {
        RoleEvaluationModel result = (RoleEvaluationModel) obj;
        // An index past the current row count is ignored, e.g. a reply arriving after the rows
        // were rebuilt with fewer roles.
        if (mLayoutEvaContainer.getChildCount() > tag) {
            View view = mLayoutEvaContainer.getChildAt(tag);
            SingleAdapter sa = (SingleAdapter) view.getTag();
            if (null != sa) {
                // New tags replace the old ones, and the role's previously stored tag_list is
                // cleared here.
                sa.setDataSource(result.getTagList());
                ((RoleScroeModel) view.getTag(R.id.target_key_b)).setTag_list(new ArrayList<String>());
            }
        }
    }


    @OnClick(R.id.btn_submit)
    public void clickSubmit() {

        // -1 means no button in the group is checked.
        if (mRadioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.show("总体评价请选择好评、中评或差评");
            return;
        }
        // Whitespace-only input is rejected by the trimmed check, yet setComment stores the
        // untrimmed text.
        if (TextUtils.isEmpty(mEditComment.getText()) || TextUtils.isEmpty(mEditComment.getText().toString().trim())) {
            ToastUtils.show("请输入评价内容");
            return;
        }
        mBody.setComment(mEditComment.getText().toString());

        // The checked button's label text is sent as the general evaluation; the detail screen
        // picks its icon by matching that text against string resources.
        RadioButton radio = (RadioButton) mContentVeiwHolder.getView(mRadioGroup.getCheckedRadioButtonId());
        mBody.setGeneralEvaluate(radio.getText().toString());

        //验证 评分
        mBody.setScoreList(null);
        // Because the list is cleared just before this loop, scores added during an earlier failed
        // attempt are dropped; rows are checked in order and the first failing row stops the
        // submit.
        for (int index = 0; index < mLayoutEvaContainer.getChildCount(); index++) {
            View itemView = mLayoutEvaContainer.getChildAt(index);
            RoleScroeModel model = (RoleScroeModel) itemView.getTag(R.id.target_key_b);
            // Score 0 is the initial value and means this role was never rated.
            if (model.getScore() == 0) {
                ToastUtils.show("请给" + model.getRole_name() + "评分");
                return;
            }
            // Each role needs at least one checked tag; a null list fails the same way as an empty
            // one.
            if (null == model.getTag_list() || model.getTag_list().isEmpty()) {
                ToastUtils.show("请选择" + model.getRole_name() + "评价标签");
                return;
            }
            mBody.addScore(model);
        }

        // Reached only when every row passed both checks.
        mPresenter.uploadEva(mBody);
    }


    public void backPress() {
        // Names the role rated most recently, since mGetBody keeps only the last rating change.
        String content = "对" + mGetBody.getRole_name() + "评价尚未完成，是否退出？";
        showDialog(ConfirmCancelDialog.newInstance(content, "继续评价", "退出").setOnConfirmCancelClickListener(this));

    }

    /**
     * The confirm button does nothing, so the user stays on the form; only cancel leaves.
     */
    @Override
    public void onClickDialogConfirm() {

    }

    @Override
    public void onClickDialogCancel() {
        finishActivity();
    }
}
