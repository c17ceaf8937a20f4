/*
 * Binds payment detail records to item_payment_detail rows for BaseRVAdapter and builds display
 * text for the amount and the order id. The two overrides supply the layout and the holder type.
 */
package com.selsavex.zxpt.user.ui.adapter.contract;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.contract.PaymentDetailListModel.PaymentDetailModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.ItemViewHolder;

import java.util.List;

/**
 * 付款明细: 每行显示款项类型、金额、日期、订单号和备注.
 */
public class PaymentDetailAdapter extends BaseRVAdapter<PaymentDetailModel> {

    public PaymentDetailAdapter(List<PaymentDetailModel> data) {
        super(data);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        PaymentDetailModel model = get(position);
        vh.setText(R.id.tv_type, model.getType());
        // The amount is joined to the yuan sign as it is, with no number formatting: 1200.5 shows
        // as ¥1200.5.
        vh.setText(R.id.tv_amount, "¥" + model.getReceivedAmount());
        vh.setText(R.id.tv_date, model.getPayDate());
        // The order-number label is written in the code here rather than read from string
        // resources.
        vh.setText(R.id.tv_order_id, "订单号：" + model.getOrderId());
        vh.setText(R.id.tv_comment, model.getComment());
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new ItemViewHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_payment_detail;
    }
}
