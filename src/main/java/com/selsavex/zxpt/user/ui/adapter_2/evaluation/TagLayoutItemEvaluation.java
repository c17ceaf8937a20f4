/*
 * The only item type for evaluation tags: it accepts every TagSelectedModel and binds the text and
 * a checked or unchecked look to item_evaluation_tag. The checked flag lives in the model, so the
 * look changes only when the flag is toggled and the tag is bound again.
 */
package com.selsavex.zxpt.user.ui.adapter_2.evaluation;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.TagSelectedModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;

/**
 * 评价标签: 选中的标签高亮, 点击由适配器的 OnItemClickListener 处理.
 */
public class TagLayoutItemEvaluation implements LayoutItem<TagSelectedModel, ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View view, int itemType) {
        return new ViewHolder(view, itemType);
    }

    @Override
    public void bindItemData2ViewHolder(ViewHolder viewHolder, TagSelectedModel data) {
        TextView tvTag = (TextView) viewHolder.getView(R.id.tv_tag);
        tvTag.setText(data.getTag());
        // Selection state, text colour and background are all set from isChecked on every bind, so
        // a recycled tag view never keeps the previous tag's look. Example: a checked tag gets
        // white text on shape_r_yellow_daba78_c2, and an unchecked one gets gray_666666 text on
        // shape_r_dddddd_c2.
        tvTag.setSelected(data.isChecked());
        tvTag.setTextColor(ResourceUtils.getColor(data.isChecked() ? R.color.white : R.color.gray_666666));
        tvTag.setBackgroundResource(data.isChecked() ? R.drawable.shape_r_yellow_daba78_c2 : R.drawable.shape_r_dddddd_c2);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_evaluation_tag;
    }

    @Override
    public int declareItemType() {
        return 1;
    }

    @Override
    public boolean isDeclareItemType(TagSelectedModel item) {
        return true;
    }

    @Override
    public Class<TagSelectedModel> getDataClass() {
        return TagSelectedModel.class;
    }
}
