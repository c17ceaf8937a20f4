/*
 * Renders one payment phase of a contract as a list row. The row shows the phase amount, two
 * checked or unchecked status pairs, an expanded block for the current phase, and a variable
 * number of negotiated-amount sub-rows inside a TableLayout. The sub-rows come from a RecyclerList
 * pool shared by every row this instance binds. Each bind returns surplus sub-rows to the pool or
 * takes missing ones from it, then fills them in order. fillData2View fills one sub-row by
 * position through the generic ViewHolder, with the same labels as the bind loop.
 */
package com.selsavex.zxpt.user.ui.adapter_2.contract;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.contract.ContractInfoModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.RecyclerList;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.utils.DecimalUtils;

import java.util.List;

public class ContractInfoLayoutItem implements
        LayoutItem<ContractInfoModel.PayableModel, ContractInfoLayoutItem.TempViewHolder>
    , RecyclerList.FillListener<ViewHolder, Double> {
    private Context mContext;
    /**
     * This pool holds inflated view_subitem_contract_info views and is shared by all rows bound
     * through this item.
     */
    RecyclerList<ViewHolder, Double> mRecyclerList;
    public ContractInfoLayoutItem(Context context) {
        mContext = context;
        mRecyclerList = new RecyclerList<>(context, R.layout.view_subitem_contract_info);
    }

    @Override
    public TempViewHolder createViewHolder(View itemView, int viewType) {
        return new TempViewHolder(itemView, viewType);
    }

    @Override
    public void bindItemData2ViewHolder(TempViewHolder viewHolder, ContractInfoModel.PayableModel data) {
        // For example, phase "P1" at percentage 30 gives the title "P1 30%".
        viewHolder.mTvTitle.setText(data.getPayablePhase() + " " + data.getPercentage() + "%");
        viewHolder.mTvValue.setText(ResourceUtils.getString(R.string.contract_info_money_format, data.getPayableAmount()));

        viewHolder.mCheckText.setText(data.getDepositPayStatus());
        // Both branches set the checkbox and the text together, so each bind overwrites whatever
        // check state the holder had before.
        if (data.isCompleted()) {  // 已完成
            viewHolder.mCheckIcon.setChecked(true);
            viewHolder.mCheckText.setChecked(true);
        } else {
            viewHolder.mCheckIcon.setChecked(false);
            viewHolder.mCheckText.setChecked(false);
        }

        viewHolder.mCheckText2.setText(data.getSettlementStatus());
        if (data.isCompanyReceived()) { // 已结算
            viewHolder.mCheckIcon2.setChecked(true);
            viewHolder.mCheckText2.setChecked(true);
        } else {
            viewHolder.mCheckIcon2.setChecked(false);
            viewHolder.mCheckText2.setChecked(false);
        }


        // Both phase labels start hidden and are shown again at the end only when there are
        // negotiated amounts. With an empty list they stay gone, even for the current phase.
        viewHolder.mTvPayablePhase.setVisibility(View.GONE);
        viewHolder.mTvPayablePhaseValue.setVisibility(View.GONE);
        if (data.isCurrentPayStage()) {
            viewHolder.mViewBottomArror.setVisibility(View.VISIBLE);
            viewHolder.mViewCurrentIcon.setVisibility(View.VISIBLE);
            viewHolder.mLayoutBottom.setVisibility(View.VISIBLE);
            viewHolder.mTvPayablePhase.setText(data.getPayablePhase() + ":");
            // Concatenating with the empty string prints the value's plain string form, without
            // the money format used by the other fields.
            viewHolder.mTvPayablePhaseValue.setText("" + data.getOriginalPayableAmount());
            viewHolder.mTvValue0.setText(ResourceUtils.getString(R.string.contract_info_money_format, data.getPayableAmount()));
            viewHolder.mTvValue1.setText(ResourceUtils.getString(R.string.contract_info_money_format, data.getReceivedAmount()));
            viewHolder.mTvValue2.setText(ResourceUtils.getString(R.string.contract_info_money_format, data.getUncollectedAmount()));
        } else {
            viewHolder.mViewBottomArror.setVisibility(View.GONE);
            // INVISIBLE keeps the icon's space in the layout, so the row does not shift when it is
            // not the current phase.
            viewHolder.mViewCurrentIcon.setVisibility(View.INVISIBLE);
            viewHolder.mLayoutBottom.setVisibility(View.GONE);
        }

        // 协商金额的显示
        List<Double> list = data.getNegotiateAmountList();
        // A null list is treated as empty, so every sub-row is removed below.
        int len = list == null ? 0 : list.size();
        // 重用窗口重用 窗口不使用使用的释放
        TableLayout tableLayout = viewHolder.mTableLayout;
        // The table has one fixed child before the sub-rows and four after them, so the sub-row
        // count is the child count minus five. For example, 7 children means 2 sub-rows.
        int showLen = tableLayout.getChildCount() - (1 + 4);
        if (showLen >= len) {
            // Surplus sub-rows are always removed from index 1, since the later ones shift down
            // after each removal. With 3 shown and 1 needed, two views go back to the pool.
            for (int i = 0; i < showLen - len; i++) { // 回收多余的窗口, 回收, 移除
                View view = tableLayout.getChildAt(1);
                mRecyclerList.add(view);
                tableLayout.removeViewAt(1);
            }
        } else {
            // Views from the pool are inserted at index 1, right after the fixed first child. With
            // 1 shown and 3 needed, two are added.
            for (int i = 0; i < len - showLen; i++) { // 获取并显示增加的窗口
                View view = mRecyclerList.get();
                tableLayout.addView(view, 1);
            }
        }
        // 重新设置各项的值
        for (int i=0; i<len; i++) {
            // Sub-row i sits at child i + 1, after the fixed first child.
            View view = tableLayout.getChildAt(i + 1);
            // Elements must be non-null, because the comparison below unboxes them.
            Double value = list.get(i);
            if (i == 0) {
                ((TextView)view.findViewById(R.id.tv_subname)).setText("工程变更款:");
            } else {
                ((TextView)view.findViewById(R.id.tv_subname)).setText("");
            }
            // Zero and positive values use the contract_info_t11 format, while negatives are shown
            // as the bare number from getKeep2Decimals.
            if (value >= 0) {
                ((TextView)view.findViewById(R.id.tv_subvalue)).setText(ResourceUtils
                        .getString(R.string.contract_info_t11, value));
            } else {
                ((TextView)view.findViewById(R.id.tv_subvalue)).setText("" +
                        DecimalUtils.getKeep2Decimals((double)value));
            }
        } // end of the for loop
        // The phase labels reappear only when at least one negotiated amount was shown.
        if (len > 0) {
            viewHolder.mTvPayablePhase.setVisibility(View.VISIBLE);
            viewHolder.mTvPayablePhaseValue.setVisibility(View.VISIBLE);
        }
    }

    /** 填充协商的金额 */
    @Override
    public void fillData2View(int position, ViewHolder viewHolder, Double data, Object... params) {
        // Only the first sub-row gets the label, and the others are blanked so a reused view drops
        // an old label.
        if (position == 0) {
            viewHolder.setText(R.id.tv_subname, "工程变更款:");
        } else {
            viewHolder.setText(R.id.tv_subname, "");
        }
        // Here zero falls into the bare-number branch, because the test is strictly greater than
        // zero.
        if (data > 0) {
            viewHolder.setText(R.id.tv_subvalue,
                    ResourceUtils.getString(R.string.contract_info_t11, data));
        } else {
            viewHolder.setText(R.id.tv_subvalue,
                    ""+ DecimalUtils.getKeep2Decimals((double)data));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_item_contract_info;
    }

    @Override
    public int declareItemType() {
        // This is a fixed type code for this row kind, and isDeclareItemType accepts every
        // PayableModel.
        return 4;
    }

    @Override
    public boolean isDeclareItemType(ContractInfoModel.PayableModel data) {
        return true;
    }

    @Override
    public Class<ContractInfoModel.PayableModel> getDataClass() {
        return ContractInfoModel.PayableModel.class;
    }

    class TempViewHolder extends ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_value)
        TextView mTvValue;

        @BindView(R.id.tv_payable_phase)
        TextView mTvPayablePhase;
        @BindView(R.id.tv_payable_phase_value)
        TextView mTvPayablePhaseValue;
        @BindView(R.id.check_icon)
        CheckBox mCheckIcon;
        @BindView(R.id.check_text)
        CheckedTextView mCheckText;
        @BindView(R.id.check_icon2)
        CheckBox mCheckIcon2;
        @BindView(R.id.check_text2)
        CheckedTextView mCheckText2;
        @BindView(R.id.layout_top)
        LinearLayout mLayoutTop;
        @BindView(R.id.tv_value0)
        TextView mTvValue0;
        @BindView(R.id.tv_value1)
        TextView mTvValue1;
        @BindView(R.id.tv_value2)
        TextView mTvValue2;
        @BindView(R.id.layout_bottom)
        LinearLayout mLayoutBottom;
        @BindView(R.id.view_current_icon)
        View mViewCurrentIcon;
        @BindView(R.id.view_bottom_arror)
        View mViewBottomArror;
        @BindView(R.id.table_layout)
        TableLayout mTableLayout;

        public TempViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }
    }
}
