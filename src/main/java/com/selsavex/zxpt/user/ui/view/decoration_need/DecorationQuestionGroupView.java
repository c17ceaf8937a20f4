/*
 * Shows a titled group of questions as a vertical list of DecorationQuestionChildView rows built
 * from a DecorationUnknownQuestionModel. A listener must be set before bindView. Every row uses
 * this view as its click listener, and onClick forwards the tapped row's question model to
 * clickQuestion. Unlike the label group it keeps no reference to the bound model and has no edit
 * action.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationUnknownQuestionModel;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class DecorationQuestionGroupView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;

    @BindView(R.id.layout_child_parent)
    public LinearLayout mLayoutChildParent;

    private OnDecorationQuestionGroupViewClickListener mListener;

    public DecorationQuestionGroupView(Context context) {
        super(context);
        init(context);
    }

    public DecorationQuestionGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public interface OnDecorationQuestionGroupViewClickListener {
        void clickQuestion(DecorationQuestionModel questionModel);
    }

    public void setListener(OnDecorationQuestionGroupViewClickListener listener) {
        mListener = listener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_decoration_need_question_group, this);
        ViewInjectionUtils.bind(this);
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void bindView(DecorationUnknownQuestionModel groupInfoModel) {
        // Fails at bind time when no listener is set; groupInfoModel must be non-null, since its
        // title is read without a check.
        if (mListener == null) {
            throw new InitializationNotCompleteException("You must implement OnDecorationNeedGroupViewClickListener");
        }

        mTvGroupName.setText(groupInfoModel.getTitle());

        // Clearing first makes each bindView replace the rows instead of adding to them.
        mLayoutChildParent.removeAllViews();

        if (groupInfoModel.getQuestionList() != null && groupInfoModel.getQuestionList().size() > 0) {
            for (DecorationQuestionModel childModel : groupInfoModel.getQuestionList()) {
                DecorationQuestionChildView view = new DecorationQuestionChildView(getContext());
                view.bindView(childModel);
                // Divider under each row except the last: for two questions, index 0 gives 0 < 1
                // and is shown, while index 1 gives 1 < 1 and is hidden.
                view.setShowBottomLine(groupInfoModel.getQuestionList().indexOf(childModel) < groupInfoModel.getQuestionList().size() - 1);
                view.setOnClickListener(this);
                mLayoutChildParent.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores views other than question rows, and rows whose bindView received null.
        if (v instanceof DecorationQuestionChildView) {
            DecorationQuestionChildView decorationQuestionChildView = (DecorationQuestionChildView) v;

            if (decorationQuestionChildView.getModel() != null) {
                mListener.clickQuestion(decorationQuestionChildView.getModel());
            }
        }

    }

}
