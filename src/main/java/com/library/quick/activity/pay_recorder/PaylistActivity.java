/*
 * Lists the user's payments from one server request and opens a detail screen when a row is
 * tapped. initView wires the retry tap, adapter, click listener and divider, then calls
 * getPaylistHttp. That method sends Api.getPaylist through HttpUtil with a
 * ProgressDialogSubscriber built on this activity as its ProgressComponent, so onStartProgress and
 * onEndProgress start and stop the LoadingView. _onNext fills the adapter, _onError shows the
 * message, and _onCompleted shows the empty tip when no rows arrived. onItemClick passes the
 * tapped PayDetail to PayDetailActivity.open, which serialises it for the next screen.
 */
package com.library.quick.activity.pay_recorder;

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
import com.cyvirel.quick.ui.adapter.BaseAdapter;
import com.cyvirel.quick.ui.adapter.LayoutItem;
import com.cyvirel.quick.ui.adapter.SingleAdapter;
import com.cyvirel.quick.ui.adapter.ViewHolder;

public class PaylistActivity extends BaseActivity implements ProgressComponent, BaseAdapter.OnItemClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    /**
     * Created with null data; _onNext replaces its contents and onItemClick reads rows back by
     * position.
     */
    SingleAdapter<PaylistResponse.PayDetail> mSingleAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, PaylistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paylist;
    }

    @Override
    protected void initView(View layoutView, Bundle savedInstanceState) {
        super.initView(layoutView, savedInstanceState);
        // Tapping the loading view's tip re-sends the list request, so error and empty states
        // double as retry.
        mLoadingView.setTvTipsOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPaylistHttp();
            }
        });
        mSingleAdapter = new SingleAdapter<PaylistResponse.PayDetail>(this, null)
                .append(new PayItemLayout());
        // The activity itself handles clicks through onItemClick.
        mSingleAdapter.setOnItemClickListener(this);
        LLMDivider lineDivider = new LLMDivider(this, 1);
        // A divider is drawn after the last row too.
        lineDivider.setEnableLastItemDivider(true);
        lineDivider.setDivider(getResources().getDrawable(R.drawable.shape_line_1dp));
        mRecyclerView.addItemDecoration(lineDivider);
        mRecyclerView.setAdapter(mSingleAdapter.getRecyclerAdapter());
        // Sent after the adapter is attached, so the reply always has an adapter to fill.
        getPaylistHttp();
    }

    public void getPaylistHttp() {
        ProgressDialogSubscriber<PaylistResponse> subscriber = new ProgressDialogSubscriber<PaylistResponse>(this) {

            @Override
            protected void _onCompleted() {
                super._onCompleted();
                // By completion _onNext has already set the data, so a count of 0 means the reply
                // held no payments and the tip text replaces the list.
                if (mSingleAdapter.getCount() == 0) {
                    mLoadingView.setTipMsg("暂无数据！");
                } else {
                    mLoadingView.stop();
                }
            }

            @Override
            protected void _onNext(PaylistResponse result) {
                // The list from the reply is handed over as is, replacing any earlier rows.
                mSingleAdapter.setDataSource(result.getMobileUserPaymentDetailInfoList());
            }

            @Override
            protected void _onError(ErrorResponse error) {
                super._onError(error);
                // The error text is shown in the loading view and tapping it retries.
                mLoadingView.setTipMsg(error.getMessage());
            }
        };

        HttpUtil.request(Api.getPaylist(), subscriber, mLifecycleSubject);

    }


    /**
     * The cancel listener is ignored, so requests cannot be cancelled through it.
     */
    @Override
    public void setRequestControll(RequestControll cancelListener) {

    }

    /**
     * Single row type: type 0 is declared and every PayDetail is accepted.
     */
    class PayItemLayout implements LayoutItem<PaylistResponse.PayDetail, ViewHolder> {

        @Override
        public int getLayoutId(int itemType) {
            return R.layout.item_paylist;
        }

        @Override
        public int declareItemType() {
            return 0;
        }

        @Override
        public boolean isDeclareItemType(PaylistResponse.PayDetail payDetail) {
            return true;
        }

        @Override
        public ViewHolder createViewHolder(View itemView, int itemType) {
            return new ViewHolder(itemView, itemType);
        }

        @Override
        public void bindItemData2ViewHolder(ViewHolder holder, PaylistResponse.PayDetail payDetail) {
            // Phase and method are joined with a middle dot, e.g. phase "P" and type "T" give
            // "P·T".
            holder.setText(R.id.tv_type, payDetail.getPaymentPhase() + "·" + payDetail.getPaymentType());
            holder.setText(R.id.tv_time, payDetail.getPayTime());
            // The amount is shown with a yuan unit after it, e.g. "100" becomes "100元".
            holder.setText(R.id.tv_price, payDetail.getPaymentAmount() + "元");
        }

        @Override
        public Class<PaylistResponse.PayDetail> getDataClass() {
            return PaylistResponse.PayDetail.class;
        }
    }

    @Override
    public void onStartProgress() {
        mLoadingView.start();
    }

    @Override
    public void onEndProgress() {
        mLoadingView.stop();

    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter maps the tapped position to its PayDetail, which the detail screen gets as
        // JSON.
        PayDetailActivity.open(this, mSingleAdapter.getItem(position));
    }

}
