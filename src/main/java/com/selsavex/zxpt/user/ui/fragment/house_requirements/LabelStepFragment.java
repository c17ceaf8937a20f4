/*
 * Shows one step of a multi-question label questionnaire. The question model and step index arrive
 * through the arguments, and initView turns that step's options into tags the user can toggle. It
 * also picks which button row to show from the step's position. Next and save collect the chosen
 * option strings and send them to the presenter. The presenter's view callbacks, nextFragment and
 * nextDoneFragment, then pass control to the LabelStepListener set by the host. back, nextFragment
 * and nextDoneFragment all call that listener directly, so it has to be set first.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.LabelOptionItemModel;
import com.selsavex.zxpt.user.model.json.house_requirement.LabelQuestionItemModel;
import com.selsavex.zxpt.user.model.json.house_requirement.LabelQuestionModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.LabelSavePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.LabelSavePresenterContract;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class LabelStepFragment extends NetworkFragment implements LabelSavePresenterContract.View {
    /**
     * Passed to the presenter by done() in place of mIndex + 1, together with the true flag.
     */
    private static final int LAST_INDEX = 999;
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_first_step)
    TextView mBtnFirstStep;
    @BindView(R.id.layout_step)
    View mLayoutStep;
    @BindView(R.id.layout_save)
    View mLayoutSave;
    /**
     * Step position read from the arguments. It is -1 when the key is absent, and it is the index
     * passed to every mQuestionModel lookup.
     */
    private int mIndex;
    protected LabelQuestionModel mQuestionModel;
    protected LayoutInflater mLayoutInflater;
    /**
     * The question for this step, fetched from mQuestionModel at mIndex in initView. next() and
     * done() read the choose flags of its options.
     */
    private LabelQuestionItemModel mLabelOptionItemModel;
    protected LabelSavePresenter mPresenter;
    protected LabelStepListener mStepListener;
    private TagAdapter<LabelOptionItemModel> mTagAdapter;

    /**
     * The keys written here must match the ones initArgumentsData reads back, or the model comes
     * back null and the index -1.
     */
    public static LabelStepFragment getInstance(LabelQuestionModel questionModel, int indext) {
        LabelStepFragment labelStepFragment = new LabelStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent.extra.QUESTION_LABEL", questionModel);
        bundle.putInt("intent.extra.QUESTION_INDEX", indext);
        labelStepFragment.setArguments(bundle);
        return labelStepFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new LabelSavePresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_step_label;
    }

    public void setStepListener(LabelStepListener listener) {
        mStepListener = listener;
    }

    @Override
    protected void initView(View parentView) {
        // Relies on mQuestionModel and mIndex already having been filled by initArgumentsData.
        mTvIndex.setText(mQuestionModel.getTitle(mIndex));
        mLabelOptionItemModel = mQuestionModel.getLabelQuestionItemModel(mIndex);
        // Index 0 gets the first-step button only when it is not also the last step. A
        // single-question model at index 0 therefore falls through to the save row, and middle
        // steps get the step row.
        if (mIndex == 0 && !mQuestionModel.isLast(mIndex)) {
            mBtnFirstStep.setVisibility(View.VISIBLE);
            mLayoutStep.setVisibility(View.GONE);
            mLayoutSave.setVisibility(View.GONE);
        } else if (mQuestionModel.isLast(mIndex)) {
            mBtnFirstStep.setVisibility(View.GONE);
            mLayoutStep.setVisibility(View.GONE);
            mLayoutSave.setVisibility(View.VISIBLE);
        } else {
            mBtnFirstStep.setVisibility(View.GONE);
            mLayoutStep.setVisibility(View.VISIBLE);
            mLayoutSave.setVisibility(View.GONE);
        }
        mTvTitle.setText(mLabelOptionItemModel.getQuestionName());

        mLayoutInflater = LayoutInflater.from(getActivity());
        // The adapter wraps the option list itself, so the choose flags toggled here live on the
        // same objects that next() and done() scan.
        mTagAdapter = new TagAdapter<LabelOptionItemModel>(mLabelOptionItemModel.getOptionList()) {
            @Override
            public View getView(FlowLayout parent, int position, LabelOptionItemModel s) {
                View layout = mLayoutInflater.inflate(R.layout.list_item_step_label, parent, false);
                View layoutItem = layout.findViewById(R.id.layout_label);
                View layoutItemFill = layout.findViewById(R.id.layout_label_fill);
                TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
                ImageView ivSelector = (ImageView) layout.findViewById(R.id.iv_selector);
                TextView tvTitleFill = (TextView) layout.findViewById(R.id.tv_title_fill);
                ImageView ivSelectorFill = (ImageView) layout.findViewById(R.id.iv_selector_fill);
                // Both the short and the fill variant get the same colour and icon for the choose
                // state, whichever one ends up visible.
                if (!s.isChoosed()) {
                    tvTitle.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
                    ivSelector.setImageResource(R.drawable.label_step_un_selected);
                    tvTitleFill.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
                    ivSelectorFill.setImageResource(R.drawable.label_step_un_selected);
                } else {
                    tvTitle.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    ivSelector.setImageResource(R.drawable.label_step_selected);
                    tvTitleFill.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    ivSelectorFill.setImageResource(R.drawable.label_step_selected);
                }

                // Options over six characters use the fill layout. For example, a seven-character
                // option shows the fill variant while the short variant becomes INVISIBLE and
                // still keeps its place in the layout. Shorter options show the short variant, and
                // the fill one is GONE.
                if (s.getOption().length() > 6) {
                    layoutItem.setVisibility(View.INVISIBLE);
                    layoutItemFill.setVisibility(View.VISIBLE);
                } else {
                    layoutItem.setVisibility(View.VISIBLE);
                    layoutItemFill.setVisibility(View.GONE);
                }
                // Flips the option's flag in place. notifyDataChanged then rebuilds the tag views,
                // so the new colours come from the flag rather than from the clicked view.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!s.isChoosed()) {
                            s.setChoose(true);
                        } else {
                            s.setChoose(false);
                        }
                        notifyDataChanged();
                    }
                });
                tvTitleFill.setText(s.getOption());
                tvTitle.setText(s.getOption());
                return layout;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // The base class gets the bundle first, then the question model and index are read from
        // it.
        super.initArgumentsData(bundle);
        mQuestionModel = bundle.getParcelable("intent.extra.QUESTION_LABEL");
        mIndex = bundle.getInt("intent.extra.QUESTION_INDEX", -1);
    }

    /**
     * The first-step button and the next-step button both go to next(). Only one of them is
     * visible on a given step.
     */
    @OnClick({R.id.btn_first_step, R.id.btn_next_step})
    void stepClick() {
        next();
    }

    @OnClick({R.id.btn_last_back, R.id.btn_back})
    void backClick() {
        back();
    }

    @OnClick(R.id.btn_save)
    void saveClick() {
        done();
    }

    /**
     * Collects the chosen options in list order. When nothing is chosen, it shows a toast and
     * saves nothing. Otherwise it asks the presenter to save with the following index mIndex + 1
     * and the false flag. Moving on to the next step waits for the presenter to call nextFragment.
     */
    public void next() {
        ArrayList<String> option = new ArrayList<>();
        for (LabelOptionItemModel labelOptionItemModel : mLabelOptionItemModel.getOptionList()) {
            if (labelOptionItemModel.isChoosed()) {
                option.add(labelOptionItemModel.getOption());
            }
        }
        if (option.isEmpty()) {
            ToastUtils.show(R.string.start_my_home_toast3);
        } else {
            mPresenter.saveLabel(mLabelOptionItemModel.getQuestionId(),
                    mLabelOptionItemModel.getQuestionName(), option, mIndex + 1, false);
        }
    }

    /**
     * Same collection and empty check as next(), but it saves with LAST_INDEX and the true flag.
     * Completion continues through nextDoneFragment.
     */
    public void done() {
        ArrayList<String> option = new ArrayList<>();
        for (LabelOptionItemModel labelOptionItemModel : mLabelOptionItemModel.getOptionList()) {
            if (labelOptionItemModel.isChoosed()) {
                option.add(labelOptionItemModel.getOption());
            }
        }
        if (option.isEmpty()) {
            ToastUtils.show(R.string.start_my_home_toast3);
        } else {
            mPresenter.saveLabel(mLabelOptionItemModel.getQuestionId(),
                    mLabelOptionItemModel.getQuestionName(), option, LAST_INDEX, true);
        }
    }

    public void back() {
        mStepListener.onBack();
    }

    /**
     * Presenter callback. It reports index mIndex + 1 to the host as the step to show next.
     */
    @Override
    public void nextFragment() {
        mStepListener.onStep(mIndex + 1);
    }

    @Override
    public void nextDoneFragment() {
        // Hands over the whole question model. The choose flags on its options carry the user's
        // picks.
        mStepListener.onDone(mQuestionModel);
    }

    /**
     * Implemented by the host to move between steps: onStep with the next index, onBack, and
     * onDone with the model.
     */
    public interface LabelStepListener {
        void onStep(int index);

        void onBack();

        void onDone(LabelQuestionModel labelQuestionModel);
    }
}
