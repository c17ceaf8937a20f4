/*
 * Runs a sequence of label-question steps inside one container. Once the presenter delivers the
 * model for mLabelId, step 0 is shown. Each LabelStepFragment then calls back through
 * LabelStepListener to push the next step, pop back, or finish with a completion page. The owning
 * screen supplies an OnToolbarChangeListener through setListener and is told the current and next
 * label names so its toolbar can follow.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.LabelQuestionModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.StepLabelPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;

public class StepLabelContainerFragment extends PageNetworkFragment implements
        LabelStepFragment.LabelStepListener {

    private StepLabelPresenter mHouseRequirementPresenter;
    private LabelQuestionModel mLabelQuestionModel;
    private OnToolbarChangeListener mListener;
    private int mLabelId;

    @Override
    protected BasePresenter createPresenter() {
        mHouseRequirementPresenter = new StepLabelPresenter();
        mHouseRequirementPresenter.setLabelId(mLabelId);
        return mHouseRequirementPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        // A missing extra leaves mLabelId at 0, and createPresenter passes that value on as it
        // stands.
        mLabelId = bundle.getInt("intent.extra.label.id");
    }

    @Override
    public void showPageView(Object obj) {
        LabelQuestionModel labelQuestionModel = (LabelQuestionModel) obj;
        // A model for any other label is ignored, so only a response that matches this container's
        // label starts the steps.
        if (mLabelId == labelQuestionModel.getLabelId()) {
            mLabelQuestionModel = labelQuestionModel;
            // The first step replaces the container content without a back-stack entry. onStep
            // adds each later step to the stack, so popStack in onBack returns to the previous
            // step.
            LabelStepFragment labelStepFragment = LabelStepFragment.getInstance(mLabelQuestionModel, 0);
            labelStepFragment.setStepListener(this);
            showFragment(labelStepFragment);
            mListener.onTitleChange(labelQuestionModel.getLabelName(), labelQuestionModel.getNextLabelName());
        }
    }

    @Override
    public void onStep(int position) {
        LabelStepFragment labelStepFragment = LabelStepFragment.getInstance(mLabelQuestionModel, position);
        labelStepFragment.setStepListener(this);
        showFragmentAddStack(labelStepFragment);
    }

    @Override
    public void onBack() {
        popStack();
    }

    @Override
    public void onDone(LabelQuestionModel labelQuestionModel) {
        // An empty title is passed on completion, so the toolbar gets only the next label's name.
        mListener.onTitleChange("", labelQuestionModel.getNextLabelName());
        showFragmentAddStack(LabelCompleteFragment.getInstance(labelQuestionModel));
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    public interface OnToolbarChangeListener {

        void onTitleChange(String title, String doneTitle);

    }

    public void setListener(OnToolbarChangeListener listener) {
        this.mListener = listener;
    }

}
