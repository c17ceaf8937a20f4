/*
 * Shows one house-requirement question as a set of tappable tag labels, lets the user toggle which
 * options are chosen, and then save the choice or open a chat about the question. The question id
 * comes from the arguments bundle and is handed to the presenter when it is created. The presenter
 * later delivers the loaded model to showPageView. That model supplies the title, the option list
 * and the user's earlier choices, which become mSelectedData. Tag clicks edit that list in place,
 * and onSaveClick sends it to the presenter with the question id and name.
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
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementQuestionModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.RequirementQuestionPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RequirementQuestionFragment extends PageNetworkFragment {

    /**
     * Creates the fragment without an arguments bundle; the question id is read later from the
     * bundle passed to initArgumentsData.
     */
    public static RequirementQuestionFragment getInstance() {
        return new RequirementQuestionFragment();
    }

    private RequirementQuestionPresenter mRequirementQuestionPresenter;
    private RequirementQuestionModel mRequirementQuestionModel;
    private LayoutInflater mLayoutInflater;
    private int mQuestionId;
    /**
     * The chosen option strings; showPageView swaps in the model's earlier choices, tag clicks
     * then add and remove entries by String equality, and onSaveClick sends whatever the list
     * holds at that moment.
     */
    private ArrayList<String> mSelectedData = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;

    @Override
    protected BasePresenter createPresenter() {
        // mQuestionId is copied into the presenter at this moment, so if createPresenter ran
        // before initArgumentsData the presenter would hold 0, the int default.
        mRequirementQuestionPresenter = new RequirementQuestionPresenter();
        mRequirementQuestionPresenter.setQuestionId(mQuestionId);
        return mRequirementQuestionPresenter;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        // getInt returns 0 when the key is absent, so a missing extra gives question id 0.
        mQuestionId = bundle.getInt("intent.extra.QUESTION_ID");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_requirement_question;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void showPageView(Object obj) {
        // The presenter delivers the model as a plain Object; a null model leaves the page as it
        // was.
        mRequirementQuestionModel = (RequirementQuestionModel) obj;
        if (mRequirementQuestionModel != null) {
            mTvTitle.setText(mRequirementQuestionModel.getQuestion().getQuestionName());
            mLayoutInflater = LayoutInflater.from(getActivity());
            final List<String> data = mRequirementQuestionModel.getQuestion().getQuestions();
            // From here on, mSelectedData is whatever list getMyChoose returns, and the click
            // handler below edits that list.
            mSelectedData = mRequirementQuestionModel.getQuestion().getMyChoose();
            // With no options the adapter is never set, so no tags are bound for this question.
            if (!data.isEmpty()) {
                mTagFlowLayout.setAdapter(new TagAdapter<String>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, final String s) {
                        // Each tag holds two variants of the same label, a normal one and a fill
                        // one, with identical text and styling; only one of them is shown,
                        // depending on the text length.
                        View layout = mLayoutInflater.inflate(R.layout.list_item_step_label, parent, false);
                        final View layoutItem = layout.findViewById(R.id.layout_label);
                        final View layoutItemFill = layout.findViewById(R.id.layout_label_fill);
                        final TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
                        final ImageView ivSelector = (ImageView) layout.findViewById(R.id.iv_selector);

                        final TextView tvTitleFill = (TextView) layout.findViewById(R.id.tv_title_fill);
                        final ImageView ivSelectorFill = (ImageView) layout.findViewById(R.id.iv_selector_fill);

                        // Selected options get the yellow colour and the selected drawable, and
                        // the rest get gray and the unselected drawable; both variants are styled,
                        // so whichever one is visible matches.
                        if (!mSelectedData.contains(s)) {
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

                        // Example: a 7-character option shows the fill variant and makes the
                        // normal one INVISIBLE, which still takes up space; a 6-character option
                        // shows the normal variant and sets the fill one to GONE, which takes no
                        // space.
                        if (s.length() > 6) {
                            layoutItem.setVisibility(View.INVISIBLE);
                            layoutItemFill.setVisibility(View.VISIBLE);
                        } else {
                            layoutItem.setVisibility(View.VISIBLE);
                            layoutItemFill.setVisibility(View.GONE);
                        }

                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping toggles s: an option already in the list is removed,
                                // otherwise it is added. notifyDataChanged then has the tag layout
                                // rebuild its views through getView, which recolours every tag
                                // from mSelectedData.
                                if (mSelectedData.contains(s)) {
                                    mSelectedData.remove(s);
                                } else {
                                    mSelectedData.add(s);
                                }
                                notifyDataChanged();
                            }
                        });

                        tvTitleFill.setText(s);
                        tvTitle.setText(s);

                        return layout;
                    }
                });
            }
        }
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        // The question name is read from the model, so this depends on showPageView having stored
        // one.
        mRequirementQuestionPresenter.save(mQuestionId, mRequirementQuestionModel.getQuestion().getQuestionName(), mSelectedData);
    }

    @OnClick(R.id.tv_go_to_chat)
    void onGoToQuestionClick() {
        // Does nothing until a model has loaded.
        if (mRequirementQuestionModel != null) {
            // The chat id and recipient come from the model. The opening message is the
            // i_need_your_help string formatted with the question name, and the click is logged
            // after navigation.
            mRequirementQuestionPresenter.navToChat(mRequirementQuestionModel.getRongChatId(),
                    ResourceUtils.getString(R.string.i_need_your_help,
                            mRequirementQuestionModel.getQuestion().getQuestionName()),
                    mRequirementQuestionModel.getRongChatTo());
            LogManager.onClickEvent("去问问设计师");
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

}
