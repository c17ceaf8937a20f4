/*
 * Shows the user's decoration-requirement progress, label groups and suggested questions, and
 * hands every user action to DecorationNeedPresenter. createPresenter stores the presenter in
 * mPresenter, and initView, the click handlers and onResume all use it, so it must be created
 * before any of them runs. Each onResume asks the presenter to refresh. The presenter then answers
 * through the View callbacks below, which rebuild the two containers and update the progress bar.
 * Clicks on label and question group views come back through the listener methods and go straight
 * to the presenter.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_need;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationUnknownQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementGroupInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.decoration_need.DecorationNeedContract;
import com.selsavex.zxpt.user.presenter.decoration_need.DecorationNeedPresenter;
import com.selsavex.zxpt.user.ui.dialog.ApplyDesignerDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.HitMsgDialog;
import com.selsavex.zxpt.user.ui.dialog.guide.DecorationNeedGuideOneDialog;
import com.selsavex.zxpt.user.ui.dialog.guide.DecorationNeedGuideThreeDialog;
import com.selsavex.zxpt.user.ui.dialog.guide.DecorationNeedGuideTwoDialog;
import com.selsavex.zxpt.user.ui.dialog.guide.GuideDialogHelper;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.view.decoration_need.DecorationNeedLabelGroupView;
import com.selsavex.zxpt.user.ui.view.decoration_need.DecorationQuestionGroupView;

import java.util.List;

public class DecorationNeedFragment extends SwipeRefreshFragment
        implements DecorationNeedContract.View,
        DecorationNeedLabelGroupView.OnDecorationNeedGroupViewClickListener,
        DecorationQuestionGroupView.OnDecorationQuestionGroupViewClickListener {
    private DecorationNeedPresenter mPresenter;
    /**
     * Shared by every group view added in showLabelView and showQuestionsView; its 15 dp top
     * margin is set only in initView, so views added before that get no top margin.
     */
    private LinearLayout.LayoutParams mParamsGroup = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;

    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;

    @BindView(R.id.pb_requirement_progress)
    public ProgressBar mProgressBar;

    @BindView(R.id.layout_label_container)
    public LinearLayout mLayoutGroupLabelParent;

    @BindView(R.id.layout_question_container)
    public LinearLayout mLayoutGroupQuestionParent;

    /**
     * Needs no arguments, so the fragment is created with an empty state.
     */
    public static DecorationNeedFragment getInstance() {
        return new DecorationNeedFragment();
    }

    @OnClick(R.id.tv_view_my_decoration)
    public void navToMyDecoration() {
        mPresenter.navToMyHouseRequirement();
    }

    @OnClick(R.id.tv_ask_designer)
    public void askDesigner() {
        mPresenter.askDesigner();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new DecorationNeedPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decoration_need;
    }

    @Override
    protected void initView(View parentView) {
        // Leaves the decision to the presenter; the guide itself is displayed only through
        // showGuideView.
        mPresenter.canShowGuide();
        // dip2px converts 15 dp to pixels for the current screen density.
        mParamsGroup.setMargins(0, DensityUtils.dip2px(15), 0, 0);
    }

    @Override
    public void showPageView(Object data) {
    }

    @Override
    public void showProgressView(int currentPosition, int total) {
        // Both numbers are shown as plain text, for example "3" and "12".
        mTvCurrentNum.setText(String.valueOf(currentPosition));
        mTvTotalNum.setText(String.valueOf(total));
        // Setting max to total makes the fill the fraction current/total; with 3 of 12 the bar is
        // a quarter full.
        mProgressBar.setMax(total);
        mProgressBar.setProgress(currentPosition);
    }

    @Override
    public void showApplyDesignerDialog() {
        // The text the user enters in the dialog is passed unchanged to the presenter's
        // applyDesigner.
        ApplyDesignerDialogFragment fragment = ApplyDesignerDialogFragment.getInstance();
        fragment.setApplyDesignerListener(new ApplyDesignerDialogFragment.ApplyDesignerListener() {
            @Override
            public void onApplyDesignerListener(String editStr) {
                mPresenter.applyDesigner(editStr);
            }
        });
        showDialog(fragment);
    }

    @Override
    public void showLabelView(List<RequirementGroupInfoModel> markList) {
        // Clearing first keeps repeated refreshes from stacking duplicate groups. An empty list
        // leaves the container empty.
        mLayoutGroupLabelParent.removeAllViews();
        for (RequirementGroupInfoModel model : markList) {
            // One group view per model, in list order; each reports its clicks back to this
            // fragment through clickEditLabel and clickLabel.
            DecorationNeedLabelGroupView itemView = new DecorationNeedLabelGroupView(this.getContext());
            itemView.setListener(this);
            itemView.bindView(model);
            mLayoutGroupLabelParent.addView(itemView, mParamsGroup);
        }
    }

    @Override
    public void showGuideView() {
        // The three guide dialogs are added in order one, two, three, and the helper shows them.
        GuideDialogHelper guideDialogHelper = new GuideDialogHelper(this);
        guideDialogHelper.addGuideDialog(DecorationNeedGuideOneDialog.newInstance());
        guideDialogHelper.addGuideDialog(DecorationNeedGuideTwoDialog.newInstance());
        guideDialogHelper.addGuideDialog(DecorationNeedGuideThreeDialog.newInstance());
        guideDialogHelper.show();
    }

    @Override
    public void toastApplyDesignerFailed() {
        ToastUtils.show(R.string.select_designer_fail);
    }

    @Override
    public void toastApplyDesignerSuccess() {
        ToastUtils.show(R.string.select_designer_success);
    }

    @Override
    public void showHitDialog(String message) {
        // The message is the only content; the second argument is passed as an empty string.
        BaseDialogFragment dialogFragment = HitMsgDialog.newInstance(message, "");
        showDialog(dialogFragment);
    }

    @Override
    public void toastRongCloudMsgFailed() {
    }

    @Override
    public void toastRongCloudMsgSuccess(String title) {
        ToastUtils.show(title);
    }

    @Override
    public void showQuestionsView(DecorationUnknownQuestionModel questionModel) {
        // Only one question group is kept: the old one is removed before the new model is bound.
        mLayoutGroupQuestionParent.removeAllViews();
        DecorationQuestionGroupView itemView = new DecorationQuestionGroupView(this.getContext());
        itemView.setListener(this);
        itemView.bindView(questionModel);
        mLayoutGroupQuestionParent.addView(itemView, mParamsGroup);
    }

    @Override
    public void clickEditLabel(int groupLabelId) {
        // Only the group id is passed on; the presenter handles opening the label editor.
        mPresenter.navToEditLabel(groupLabelId);
    }

    @Override
    public void clickLabel(RequirementLabelModel editLabelModel) {
        mPresenter.navToLabel(editLabelModel);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page reloads when the user returns from a screen opened by
        // the navigation methods.
        mPresenter.refresh();
    }

    @Override
    public void clickQuestion(DecorationQuestionModel questionModel) {
        // The clicked question model goes to the presenter unchanged.
        mPresenter.askQuestion(questionModel);
    }
}
