/*
 * Shows a stage that has not yet been evaluated as a list row with its name and an action link.
 * isDeclareItemType is the exact opposite of EvaluationLayoutItem1's, so only one of the two
 * applies to a given model. Binding stores the model in the action link's tag. The single click
 * listener set in createViewHolder reads it back and builds a ParameterModel from the stage and
 * the customer id given at construction. It then picks one of two screens by stage name.
 */
package com.selsavex.zxpt.user.ui.adapter_2.evaluation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.StageEvaluateModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddStageEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.utils.NavUtils;

public class EvaluationLayoutItem2 implements LayoutItem<StageEvaluateModel, EvaluationLayoutItem2.TempViewHolder>, View.OnClickListener {

    private Context mContext;
    String mCustomerId;

    public EvaluationLayoutItem2(Context context, String customerId) {
        mCustomerId = customerId;
        mContext = context;
    }

    @Override
    public TempViewHolder createViewHolder(View rootView, int itemViewType) {
        TempViewHolder tempViewHolder = new TempViewHolder(rootView, itemViewType);
        // One listener serves every row. The model comes from the clicked view's tag.
        tempViewHolder.mTvAction.setOnClickListener(this);
        return tempViewHolder;
    }

    @Override
    public void bindItemData2ViewHolder(TempViewHolder viewHolder, StageEvaluateModel stageEvaluateModel) {
        // A null model leaves the row and its tag as they were last bound.
        if (stageEvaluateModel != null) {
            viewHolder.mTvStageName.setText(stageEvaluateModel.getStageName());
            viewHolder.mTvAction.setTag(stageEvaluateModel);
        }
    }

    @Override
    public int getLayoutId(int itemViewType) {
        return R.layout.list_item_evaluation2;
    }

    @Override
    public int declareItemType() {
        return 6;
    }

    @Override
    public boolean isDeclareItemType(StageEvaluateModel stageEvaluateModel) {
        return !stageEvaluateModel.isEvaluated();
    }

    @Override
    public Class<StageEvaluateModel> getDataClass() {
        return StageEvaluateModel.class;
    }

    @Override
    public void onClick(View v) {
        StageEvaluateModel stageEvaluateModel = (StageEvaluateModel) v.getTag();
        // A view with no tag is ignored, for example a row whose model was null on every bind.
        if (stageEvaluateModel != null) {
            ParameterModel parameterModel = new ParameterModel();
            parameterModel.setStageId(stageEvaluateModel.getStageId());
            parameterModel.setStageName(stageEvaluateModel.getStageName());
            parameterModel.setCustomerId(mCustomerId);
            // The completion stage is evaluated on its own screen
            if ("竣工".equals(parameterModel.getStageName())) {
                AddStageEvaluationActivity.open(mContext, parameterModel);
            } else {
                // Any other stage name, including null, goes through NavUtils, since equals on the
                // literal returns false for null.
                NavUtils.get().navToAddEvaluation(mContext, parameterModel);
            }
        }
    }

    /**
     * Its fields are filled by EvaluationLayoutItem2$TempViewHolder_ViewBinding.
     */
    public class TempViewHolder extends ViewHolder {
        @BindView(R.id.tv_stage_name)
        TextView mTvStageName;
        @BindView(R.id.tv_action)
        TextView mTvAction;

        public TempViewHolder(View rootView, int itemViewType) {
            super(rootView, itemViewType);
        }
    }
}
