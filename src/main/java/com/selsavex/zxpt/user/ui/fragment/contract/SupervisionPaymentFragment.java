/*
 * Shows a customer's supervised-payment totals and lets the user start paying the unpaid part. The
 * presenter is created in initData with the intent's customer id. It delivers a
 * SupervisionPaymentModel to showPageView, which fills three amount labels and shows the pay
 * button only while something is unpaid. Tapping the button asks the presenter for a supervision
 * check. The response opens a web page by GET or POST and marks the screen stale, so the next
 * onResume reloads the data.
 */
package com.selsavex.zxpt.user.ui.fragment.contract;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.contract.SupervisionPaymentModel;
import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.contract.SupervisionPaymentContract;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.selsavex.zxpt.user.utils.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class SupervisionPaymentFragment extends SwipeRefreshFragment implements SupervisionPaymentContract.View {

    private SupervisionPaymentContract.SupervisionPaymentPresenter mPresenter;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_paymented)
    TextView mTvPaymented;
    @BindView(R.id.tv_unpayment)
    TextView mTvUnpayment;

    @BindView(R.id.btn_payment)
    Button mBtnPayment;

    public static SupervisionPaymentFragment getInstance() {
        return new SupervisionPaymentFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initData(Intent intent) {
        mPresenter = new SupervisionPaymentContract.SupervisionPaymentPresenter();
        mPresenter.setCustomerId(intent.getStringExtra("intent.extra.CUSTOMER_ID"));
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_supervision_payment;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void showPageView(Object object) {
        SupervisionPaymentModel model = (SupervisionPaymentModel) object;
        mTvPayment.setText(DecimalUtils.getKeep2Decimals(model.getPayable_amount()));
        mTvPaymented.setText(DecimalUtils.getKeep2Decimals(model.getReceive_amount()));
        mTvUnpayment.setText(DecimalUtils.getKeep2Decimals(model.getUnpaid_amount()));

        // Example: an unpaid amount of 0 or less hides the button entirely (GONE takes no space),
        // while an unpaid amount of 150.5 shows it.
        if(model.getUnpaid_amount() > 0){
            mBtnPayment.setVisibility(View.VISIBLE);
        }else{
            mBtnPayment.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_payment)
    public void onViewClicked() {
        mPresenter.postSupervisionCheck();
    }

    @Override
    public void checkSupervisionResult(SupervisionCheckResponse res) {
        // Set before branching, so a method other than GET or POST still marks the page for
        // reload, though nothing is opened then.
        needRefresh = true;
        if("GET".equals(res.getTodo_method())){
            WebViewActivity.openGet(getContext(), res.getTodo_url(), null);
        }else if("POST".equals(res.getTodo_method())){
            List<Header> headers = new ArrayList<>();
            // The POST request is sent with the content type named by the check response.
            headers.add(new Header().put("Content-Type", res.getTodo_content_type()));
            WebViewActivity.openPost(getContext(), res.getTodo_url(),
                    null, headers, res.getTodo_param());
        }
    }

    /**
     * Set by a check result and reset by the first onResume after it, so each check triggers one
     * reload.
     */
    boolean needRefresh = false;
    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            // Cleared before loading so that a later resume without a new check does not reload
            // again.
            needRefresh = false;
            mPresenter.load();
        }
    }
}
