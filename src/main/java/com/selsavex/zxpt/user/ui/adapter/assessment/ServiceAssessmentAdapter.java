/*
 * Fills each row of the service assessment list from a ServiceAssessmentModel, through the
 * BaseRVAdapter hooks for layout, holder creation and item binding. A row shows the item's name
 * and date. Rows already assessed show a status icon and a highlighted assessed label. Pending
 * rows show a red dot, an arrow and a prompt naming the job title and target, with that part
 * highlighted in R.color.yellow_FFAE00.
 */
package com.selsavex.zxpt.user.ui.adapter.assessment;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.ServiceAssessmentModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.assessment.ServiceAssessVH;

import java.util.List;

public class ServiceAssessmentAdapter extends BaseRVAdapter {

    public ServiceAssessmentAdapter(List data) {
        super(data);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ServiceAssessVH vh = (ServiceAssessVH) holder;
        ServiceAssessmentModel model = (ServiceAssessmentModel) get(position);
        // A null entry leaves the row's views exactly as they were last bound.
        if (model != null) {
            vh.mTvTitle.setText(model.getName());
            vh.mTvDate.setText(ResourceUtils.getString(R.string.assessment_item_date, model.getDate()));
            String toKey;
            String content;
            // toKey is the text to highlight and content is the full line that contains it.
            if (model.isAssessed()) {
                toKey = ResourceUtils.getString(R.string.assessment_item_assessed);
                // Content equals the key here, so the whole assessed label gets the highlight
                // colour.
                content = toKey;
                vh.mIvRedPoint.setVisibility(View.GONE);
                vh.mIvArrow.setVisibility(View.GONE);
                vh.mIvStatus.setVisibility(View.VISIBLE);
            } else {
                // For example, job title "Foreman" and target "Site A" give the key "Foreman-Site
                // A", which assessment_item_to then wraps in its prompt text, and only that part
                // is coloured.
                toKey = model.getJobTitle() + "-" + model.getTargetName();
                content = ResourceUtils.getString(R.string.assessment_item_to, toKey);
                vh.mIvRedPoint.setVisibility(View.VISIBLE);
                vh.mIvArrow.setVisibility(View.VISIBLE);
                vh.mIvStatus.setVisibility(View.GONE);
            }
            SpannableStringBuilder spannableStringBuilder = StringUtils.getMatchKeywordColorStr(
                    content,
                    toKey,
                    0,
                    R.color.yellow_FFAE00);
            vh.mTvContent.setText(spannableStringBuilder);
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View v, boolean isItem) {
        // isItem is passed through unchanged, so ServiceAssessVH decides for itself what to do
        // with the flag.
        return new ServiceAssessVH(v, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_service_assessment;
    }
}
