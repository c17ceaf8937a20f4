package com.selsavex.zxpt.user.ui.adapter.acceptance_record.view_holder;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.gridview.FixGridView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteChildItemBean;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceReportUnqualifiedDataBean;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.new_home.PhotoLayoutItem;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

/**
 * @desc 第二层的viewholder
 */

public class ChildItemStageViewHolder extends ChildViewHolder {

    private TextView tvItemName;
    private TextView tvItemValue;
    private TextView tvItemNameDisable;
    private TextView tvItemValueDisable;
    private TextView tvSpaceDisable;
    private TextView tvReasonDisable;
    private FixGridView gridViewIcon;
    private View llQualified;
    private View rlDisQualification;
    private SingleAdapter mAdapter;

    public ChildItemStageViewHolder(View itemView) {
        super(itemView);
        llQualified = itemView.findViewById(R.id.ll_qualified);
        tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
        tvItemValue = (TextView) itemView.findViewById(R.id.tv_item_value);
        rlDisQualification = itemView.findViewById(R.id.rl_disqualification);
        tvItemNameDisable = (TextView) itemView.findViewById(R.id.tv_item_name_disable);
        tvItemValueDisable = (TextView) itemView.findViewById(R.id.tv_item_value_disable);
        tvSpaceDisable = (TextView) itemView.findViewById(R.id.tv_disable_space);
        tvReasonDisable = (TextView) itemView.findViewById(R.id.tv_disable_reason);
        gridViewIcon = (FixGridView) itemView.findViewById(R.id.gridivew_icon);
    }

    /**
     * Only item types 1 and 5 are judged by value; an unmatched value for those types binds
     * nothing, leaving the recycled row as it was.
     */
    public void setChildData(AcceptanceCompleteChildItemBean bean, int position) {
        int item_type = bean.getItem_type();
        if (1 == item_type || 5 == item_type) {
            String item_value = bean.getItem_value();
            if ("合格".equals(item_value)) {
                setNormalUI(bean, position);
            } else if ("不合格".equals(item_value)) {
                setDisableUI(bean, position);
            } else if ("跳过".equals(item_value)) {
                setNoneUI(bean, position);
            }
        } else {
            setNormalUI(bean, position);
        }
    }

    /**
     * Resets visibility of both layouts, because holders are reused across all three states.
     */
    private void setNormalUI(AcceptanceCompleteChildItemBean bean, int position) {
        llQualified.setVisibility(View.VISIBLE);
        rlDisQualification.setVisibility(View.GONE);
        // position is zero-based, so the first item reads "1.name".
        tvItemName.setText((position + 1) + "." + bean.getItem_name());
        // This colour is replaced two lines below, so the value always shows green.
        tvItemValue.setTextColor(ResourceUtils.getColor(R.color.black_333333));
        tvItemValue.setText(bean.getItem_value());
        tvItemValue.setTextColor(ResourceUtils.getColor(R.color.green_5B9C35));
        llQualified.setBackgroundColor(ResourceUtils.getColor(R.color.white));
    }

    /**
     * Shown for a skipped item: text is replaced by a fixed label and both texts are greyed.
     */
    private void setNoneUI(AcceptanceCompleteChildItemBean bean, int position) {
        llQualified.setVisibility(View.VISIBLE);
        rlDisQualification.setVisibility(View.GONE);
        tvItemName.setText((position + 1) + "." + bean.getItem_name());
        tvItemName.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
        tvItemValue.setText("无此项");
        tvItemValue.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
        llQualified.setBackgroundColor(ResourceUtils.getColor(R.color.white_F2F2F2));
    }

    /**
     * Unqualified rows hide the normal layout and show space, reason and photos instead.
     */
    private void setDisableUI(AcceptanceCompleteChildItemBean bean, int position) {
        llQualified.setVisibility(View.GONE);
        rlDisQualification.setVisibility(View.VISIBLE);
        tvItemNameDisable.setText((position + 1) + "." + bean.getItem_name());
        tvItemValueDisable.setText(bean.getItem_value());
        // Without unqualified data the space and reason views keep whatever a previously bound row
        // set.
        if (bean.getAcceptance_report_unqualified_data() != null) {
            AcceptanceReportUnqualifiedDataBean acceptance_report_unqualified_data = bean.getAcceptance_report_unqualified_data();
            tvSpaceDisable.setText(String.format("不合格空间: %s", acceptance_report_unqualified_data.getUnqualified_space()));
            tvReasonDisable.setText(acceptance_report_unqualified_data.getUnqualified_reason());
        }
        if (bean.getAcceptance_report_unqualified_data() != null
                && bean.getAcceptance_report_unqualified_data().getImage_list() != null) {
            List<String> image_list = bean.getAcceptance_report_unqualified_data().getImage_list();
            // A new adapter is built on each bind; the application context is used rather than the
            // view's.
            mAdapter = new SingleAdapter(UserApplication.getApplication().getApplicationContext(),image_list).append(new PhotoLayoutItem());
            gridViewIcon.setAdapter(mAdapter.getAbsAdapter());
        }
    }

}
