/*
 * Shows one group of requirement labels: a title, an edit action and a vertical list of
 * DecorationNeedLabelChildView rows rebuilt on each bindView. A listener must be set before
 * bindView. Taps on rows reach onClick, which passes the row's model to clickLabel, and taps on
 * the edit view call editLabel, which reports the bound group's id through clickEditLabel.
 * mGroupInfoModel is the state shared between binding and the edit callback.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementGroupInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class DecorationNeedLabelGroupView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;

    @BindView(R.id.layout_child_parent)
    public LinearLayout mLayoutChildParent;

    private RequirementGroupInfoModel mGroupInfoModel;

    private OnDecorationNeedGroupViewClickListener mListener;

    public DecorationNeedLabelGroupView(Context context) {
        super(context);
        init(context);
    }

    public DecorationNeedLabelGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Callbacks to the host: clickEditLabel receives the group id, clickLabel receives the tapped
     * row's label model.
     */
    public interface OnDecorationNeedGroupViewClickListener {
        void clickEditLabel(int groupId);

        void clickLabel(RequirementLabelModel labelModel);
    }

    public void setListener(OnDecorationNeedGroupViewClickListener listener) {
        mListener = listener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_decoration_need_label_group, this);
        ViewInjectionUtils.bind(this);
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void bindView(RequirementGroupInfoModel groupInfoModel) {
        // Failing here, before any row is built, surfaces a missing listener at bind time rather
        // than on the first tap; groupInfoModel must also be non-null, as it is read without a
        // check.
        if (mListener == null) {
            throw new InitializationNotCompleteException("You must implement OnDecorationNeedGroupViewClickListener");
        }

        mGroupInfoModel = groupInfoModel;

        mTvGroupName.setText(groupInfoModel.getName());

        // Old rows are dropped so binding the same view again replaces its rows instead of
        // appending to them.
        mLayoutChildParent.removeAllViews();

        if (groupInfoModel.getLabelModelList() != null && groupInfoModel.getLabelModelList().size() > 0) {
            for (RequirementLabelModel childModel : groupInfoModel.getLabelModelList()) {
                DecorationNeedLabelChildView view = new DecorationNeedLabelChildView(getContext());
                view.bindView(childModel);
                // A divider shows under every row but the last: with three labels, indices 0 and 1
                // give 0 < 2 and 1 < 2, true, while index 2 gives 2 < 2, false.
                view.setShowBottomLine(groupInfoModel.getLabelModelList().indexOf(childModel) < groupInfoModel.getLabelModelList().size() - 1);
                // All rows share this view as their click listener, so onClick works out which
                // model to report.
                view.setOnClickListener(this);
                mLayoutChildParent.addView(view);
            }
        }
    }

    @OnClick(R.id.tv_edit_label)
    public void editLabel() {
        // Uses the group stored by the latest bindView, so it expects bindView to have run first.
        mListener.clickEditLabel(mGroupInfoModel.getId());
    }

    @Override
    public void onClick(View v) {
        // Only child rows that hold a bound model are reported; any other view is ignored.
        if (v instanceof DecorationNeedLabelChildView) {
            DecorationNeedLabelChildView decorationNeedLabelChildView = (DecorationNeedLabelChildView) v;

            if (decorationNeedLabelChildView.getModel() != null) {
                mListener.clickLabel(decorationNeedLabelChildView.getModel());
            }
        }
    }
}
