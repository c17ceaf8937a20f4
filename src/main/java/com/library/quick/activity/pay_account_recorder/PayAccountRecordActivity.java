/*
 * Shows the signed-in user's pay-account transfer records as a scrolling list filled from one
 * server call. initView sets up the adapter, divider and retry tap, then starts the first request.
 * getPayAccountRecord sends Api.getPayAccountRecord through HttpUtil with a
 * ProgressDialogSubscriber built on this activity as its ProgressComponent, so onStartProgress and
 * onEndProgress drive the LoadingView. The subscriber's _onNext swaps the adapter's data, _onError
 * puts the error text into the LoadingView, and _onCompleted picks between the empty tip and
 * hiding the loader. The activity's mLifecycleSubject is passed along with each request.
 */
package com.library.quick.activity.pay_account_recorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.library.quick.activity.BaseActivity;
import com.library.quick.http.HttpUtil;
import com.library.quick.http.model.ErrorResponse;
import com.library.quick.http.net.Api;
import com.library.quick.http.subscriber.ProgressDialogSubscriber;
import com.library.quick.http.ui.ProgressComponent;
import com.library.quick.widget.LoadingView;
import com.library.quick.widget.recycler_view.LLMDivider;
import com.cyvirel.quick.ui.adapter.LayoutItem;
import com.cyvirel.quick.ui.adapter.SingleAdapter;
import com.cyvirel.quick.ui.adapter.ViewHolder;

public class PayAccountRecordActivity extends BaseActivity implements ProgressComponent {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    /**
     * Starts with a null data source and is filled only by _onNext; the empty check in
     * _onCompleted reads its count.
     */
    SingleAdapter<PayAccountRecordResponse.RecordItem> mSingleAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, PayAccountRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_account_record;
    }

    @Override
    protected void initView(View layoutView, Bundle savedInstanceState) {
        super.initView(layoutView, savedInstanceState);
        // Tapping the tip text runs the same request again, so the empty tip and error messages
        // also act as a retry button.
        mLoadingView.setTvTipsOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayAccountRecord();
            }
        });
        // RecordItemLayout is the only layout item appended, so every row uses it.
        mSingleAdapter = new SingleAdapter<PayAccountRecordResponse.RecordItem>(this, null)
                .append(new RecordItemLayout());
        LLMDivider lineDivider = new LLMDivider(this, 1);
        // A divider is drawn under the last row as well, not only between rows.
        lineDivider.setEnableLastItemDivider(true);
        lineDivider.setDivider(getResources().getDrawable(R.drawable.shape_line_1dp));
        mRecyclerView.addItemDecoration(lineDivider);
        mRecyclerView.setAdapter(mSingleAdapter.getRecyclerAdapter());
        // Runs after the adapter is attached, so _onNext always has an adapter to fill.
        getPayAccountRecord();
    }

    public void getPayAccountRecord() {
        ProgressDialogSubscriber<PayAccountRecordResponse> subscriber = new ProgressDialogSubscriber<PayAccountRecordResponse>(this) {

            @Override
            protected void _onCompleted() {
                super._onCompleted();
                // Runs after _onNext has set the data, so a count of 0 means the server sent no
                // records and the tip text is shown instead of the list.
                if (mSingleAdapter.getCount() == 0) {
                    mLoadingView.setTipMsg("暂无数据！");
                } else {
                    mLoadingView.stop();
                }
            }

            @Override
            protected void _onNext(PayAccountRecordResponse result) {
                // A missing result object or a missing details list both hand null to the adapter
                // instead of dereferencing it.
                if(result.getResult() != null && result.getResult().getDetails() != null) {
                    mSingleAdapter.setDataSource(result.getResult().getDetails());
                }else {
                    mSingleAdapter.setDataSource(null);
                }
            }

            @Override
            protected void _onError(ErrorResponse error) {
                super._onError(error);
                // The server or network error message replaces the list area and can be tapped to
                // retry.
                mLoadingView.setTipMsg(error.getMessage());
            }
        };

        HttpUtil.request(Api.getPayAccountRecord(), subscriber, mLifecycleSubject);

    }


    /**
     * The cancel listener is not stored, so this screen cannot cancel a running request through
     * it.
     */
    @Override
    public void setRequestControll(RequestControll cancelListener) {

    }

    /**
     * Single row type: type 0 is declared and isDeclareItemType accepts every record.
     */
    class RecordItemLayout implements LayoutItem<PayAccountRecordResponse.RecordItem, ViewHolder> {

        @Override
        public int getLayoutId(int itemType) {
            return R.layout.item_pay_account_record;
        }

        @Override
        public int declareItemType() {
            return 0;
        }

        @Override
        public boolean isDeclareItemType(PayAccountRecordResponse.RecordItem payDetail) {
            return true;
        }

        @Override
        public ViewHolder createViewHolder(View itemView, int itemType) {
            return new ViewHolder(itemView, itemType);
        }

        @Override
        public void bindItemData2ViewHolder(ViewHolder holder, PayAccountRecordResponse.RecordItem item) {
            // Account name and bank share one text view on two lines, e.g. name "N" and bank "B"
            // give "N\nB".
            holder.setText(R.id.tv_type, item.getRcv_acc_name()+"\n"+item.getRcv_bank());
            holder.setText(R.id.tv_time, item.getCreate_date());
            holder.setText(R.id.tv_status, item.getStatus());
            // The amount string is shown as sent by the server, with a yuan sign in front.
            holder.setText(R.id.tv_price, "￥" + item.getTran_amt());
            holder.setText(R.id.tv_number, "卡尾号：" + item.getRcv_acc_no());
        }

        @Override
        public Class<PayAccountRecordResponse.RecordItem> getDataClass() {
            return PayAccountRecordResponse.RecordItem.class;
        }
    }

    @Override
    public void onStartProgress() {
        // Progress callbacks from the subscriber start and stop the in-page loading view.
        mLoadingView.start();
    }

    @Override
    public void onEndProgress() {
        mLoadingView.stop();
    }
}
