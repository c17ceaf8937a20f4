/*
 * Shows every field of one payment as a list of label and value rows under a title header. open
 * writes the PayDetail to JSON in the "json-paydetail" extra, and initData reads it back and
 * builds ten Model rows in a fixed order. initView uses mDataSource, so initData has to run first
 * and fill it. PayDetailLayoutItem binds each row and sets how many lines the value may take.
 */
package com.library.quick.activity.pay_recorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.library.quick.activity.BaseActivity;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.cyvirel.quick.ui.adapter.LayoutItem;
import com.cyvirel.quick.ui.adapter.SingleAdapter;
import com.cyvirel.quick.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivity extends BaseActivity {

    /**
     * Fixed-order rows built once in initData; the adapter is given this list directly.
     */
    List<Model> mDataSource;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The extra key must match the one written in open, or no payment is read.
        PaylistResponse.PayDetail payDetail = JsonUtils.read(intent.getStringExtra("json-paydetail"), PaylistResponse.PayDetail.class);
        mDataSource = new ArrayList<>();
        mDataSource.add(new Model("订单号", payDetail.getBillingNo()));
        mDataSource.add(new Model("付款流水号", payDetail.getPaymentNo()));
        mDataSource.add(new Model("机构流水号", payDetail.getPayInstFlowCode()));
        mDataSource.add(new Model("支付款项", payDetail.getPaymentPhase()));
        mDataSource.add(new Model("付款方式", payDetail.getPaymentType()));
        // The amount gets a yuan unit after it, e.g. "100" becomes "100元".
        mDataSource.add(new Model("付款金额", payDetail.getPaymentAmount() + "元"));
        mDataSource.add(new Model("收款人", payDetail.getReceiveBy()));
        mDataSource.add(new Model("付款状态", payDetail.getPaymentStatus()));
        mDataSource.add(new Model("付款时间", payDetail.getPayTime()));
        // Last row; its label is compared by exact text in bindItemData2ViewHolder, so both
        // strings have to stay identical.
        mDataSource.add(new Model("订单备注", payDetail.getComment()));
    }

    public static void open(Context contxt, PaylistResponse.PayDetail payDetail) {
        Intent intent = new Intent(contxt, PayDetailActivity.class);
        // The payment travels as a JSON string, so PayDetail must be something JsonUtils can write
        // and read back.
        intent.putExtra("json-paydetail", JsonUtils.write(payDetail));
        contxt.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void initView(View layoutView, Bundle savedInstanceState) {
        super.initView(layoutView, savedInstanceState);
        SingleAdapter<Model> pay_list_mAdapter = new SingleAdapter<Model>(this, mDataSource)
                .append(new PayDetailLayoutItem());
        // Header holder is inflated from the title layout with type 0 and added above the rows.
        ViewHolder header_holder =  new ViewHolder(this, R.layout.layout_pay_detail_title, 0);
        pay_list_mAdapter.addHeaderView(header_holder.getView());
        mRecyclerView.setAdapter(pay_list_mAdapter.getRecyclerAdapter());
    }

    /**
     * Read-only label and value pair; values come straight from the getters and may be null.
     */
    class Model {
        private String key;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        private String value;

        public Model(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    class PayDetailLayoutItem implements LayoutItem<Model, ViewHolder> {

        @Override
        public int getLayoutId(int itemType) {
            return R.layout.item_pay_detail;
        }

        @Override
        public int declareItemType() {
            // Row type 1, distinct from the 0 the header holder was built with.
            return 1;
        }

        @Override
        public boolean isDeclareItemType(Model model) {
            return true;
        }

        @Override
        public ViewHolder createViewHolder(View itemView, int itemType) {
            return new ViewHolder(itemView, itemType);
        }

        @Override
        public void bindItemData2ViewHolder(ViewHolder holder, Model model) {
            holder.setText(R.id.tv_key, model.getKey());
            holder.setText(R.id.tv_value, model.getValue());
            // The cast assumes tv_value in item_pay_detail is an AppCompatTextView.
            AppCompatTextView tv_value = (AppCompatTextView) holder.getView(R.id.tv_value);
            // Only the remark row may wrap over several lines
            if("订单备注".equals(model.getKey())) {
                // A limit of 100 lines lets long remarks show in full; the else branch is needed
                // because recycled holders keep the last limit they were given.
                tv_value.setMaxLines(100);
            }else {
                tv_value.setMaxLines(1);
            }
        }

        @Override
        public Class<Model> getDataClass() {
            return Model.class;
        }
    }

}
