/*
 * Takes its layout, holder and data class from AssessmentLayoutItem. Together the two cover every
 * status, since exactly one of status == 1 and status != 1 holds.
 */
package com.selsavex.zxpt.user.ui.adapter_2.assessment;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.EvaluationItemModel;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;

/**
 * 待评价的阶段(status 不为 1): 阶段名、"待评价"和评价提示.
 */
public class AssessmentLayoutItem2 extends AssessmentLayoutItem {

    @Override
    public void bindItemData2ViewHolder(ViewHolder viewHolder, EvaluationItemModel data) {
        // The content line is a formatted string resource with the stage name as its argument, so
        // an unrated stage shows a prompt that names the stage instead of a comment.
        viewHolder.setText(R.id.tv_title, data.getEvaluate_process())
                .setText(R.id.tv_date, data.getCreate_time())
                .setText(R.id.tv_status, ResourceUtils.getString(R.string.service_assessment_tab_1))
                .setText(R.id.tv_content, ResourceUtils.getString(R.string.assessment_item_to, data.getEvaluate_process()));
    }

    @Override
    public int declareItemType() {
        return 2;
    }

    @Override
    public boolean isDeclareItemType(EvaluationItemModel item) {
        return item.getStatus() != 1;
    }
}
