/*
 * Item type 1 of the assessment list. isDeclareItemType claims models whose status is 1, and
 * createViewHolder wraps the row in the package ViewHolder. bindItemData2ViewHolder fills the
 * title, date, assessed label and comment through chained setText calls. AssessmentLayoutItem2
 * reuses this layout and holder and overrides only the binding and the type choice.
 */
package com.selsavex.zxpt.user.ui.adapter_2.assessment;

import android.view.View;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.EvaluationItemModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;

/**
 * 已评价的阶段(status 1): 阶段名、"已评价"、评价内容和时间; 未评价的由 AssessmentLayoutItem2 显示.
 */
public class AssessmentLayoutItem implements LayoutItem<EvaluationItemModel, ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View view, int itemType) {
        return new ViewHolder(view, itemType);
    }

    @Override
    public void bindItemData2ViewHolder(ViewHolder viewHolder, EvaluationItemModel data) {
        viewHolder.setText(R.id.tv_title, data.getEvaluate_process())
                .setText(R.id.tv_date, data.getCreate_time())
                .setText(R.id.tv_status, ResourceUtils.getString(R.string.assessment_item_assessed))
                .setText(R.id.tv_content, data.getComment());
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.list_item_assessment;
    }

    @Override
    public int declareItemType() {
        // Must differ from AssessmentLayoutItem2's type 2, so the adapter keeps the two kinds of
        // row apart.
        return 1;
    }

    @Override
    public boolean isDeclareItemType(EvaluationItemModel item) {
        return item.getStatus() == 1;
    }

    @Override
    public Class<EvaluationItemModel> getDataClass() {
        return EvaluationItemModel.class;
    }
}
