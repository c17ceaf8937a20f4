/*
 * Lets the user pay an amount against a customer's payable phase. initData reads the customer,
 * stage and phase ids from the launching intent and creates the presenter, which createPresenter
 * then returns. On each resume the presenter fetches the initial billing, and showPageView writes
 * it into the labels and the editable amount. Tapping the action row sends the billing id and the
 * entered amount to the presenter, and its result opens a web view that posts the returned body
 * with headers.
 */
package com.selsavex.zxpt.user.ui.fragment.billing;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.billing.CreateBillingModel;
import com.selsavex.zxpt.user.model.json.billing.InitBillingModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.billing.CreateBillingContract;
import com.selsavex.zxpt.user.presenter.billing.CreateBillingPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateBillingFragment extends PageNetworkFragment implements CreateBillingContract.View{

    @BindView(R.id.tv_fund_name)
    TextView mTvFundName;
    @BindView(R.id.tv_fund_comment)
    TextView mTvFundComment;
    @BindView(R.id.tv_fund_result)
    TextView mTvFundResult;
    @BindView(R.id.tv_need_pay)
    TextView mTvNeedPay;
    @BindView(R.id.edit_input_pay)
    EditText mEditInputPay;

    CreateBillingPresenter mPresenter;
    private String mCustomerId;
    /**
     * Last model shown by showPageView; goPayOnClick reads its billing id from here.
     */
    InitBillingModel mBilling;
    private String mSategeId, mPayablePhase;

    public static CreateBillingFragment getInstance() {
        return new CreateBillingFragment();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The presenter is built here, not in createPresenter, which only returns it; initData
        // therefore has to run before createPresenter.
        mPresenter = new CreateBillingPresenter();
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mSategeId = intent.getStringExtra("intent.extra.STAGE_ID");
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
        mPresenter.setCustomerId(mCustomerId);
        mPresenter.setPayablePhase(mPayablePhase);
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_create_billing;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the labels and the amount are reloaded each time the fragment
        // returns to the foreground.
        mPresenter.getInitBilling(mCustomerId, mPayablePhase);
    }

    @Override
    public void showPageView(Object obj) {
        mBilling = (InitBillingModel) obj;
        mTvFundName.setText(mBilling.getPayablePhase());
        mTvFundComment.setText(mBilling.getPayablePhaseComment());
        mTvFundResult.setText(mBilling.getPayableAmount());
        mTvNeedPay.setText(mBilling.getUncollectedAmount());
        mEditInputPay.setText(mBilling.getBillingAmount());
        // Moves the cursor to the end of the prefilled amount; after "1200" it sits at index 4.
        mEditInputPay.setSelection(mEditInputPay.getText().length());
    }

    @OnClick(R.id.rl_action)
    void goPayOnClick() {
        // Trims whitespace, so an entry of " 500 " is sent as "500".
        mPresenter.createBilling(mBilling.getBillingId(), mEditInputPay.getText().toString().trim());
    }

    @Override
    public void gotoQijiaPay(CreateBillingModel billing) {
        List<Header> headers = new ArrayList<>();
        headers.add(new Header().put("Content-Type", billing.getSytContentType()));
        headers.add(new Header().put("intent.extra.CUSTOMER_ID", mCustomerId));
        // The stage id is used only here; initData does not pass it to the presenter.
        headers.add(new Header().put("intent.extra.STAGE_ID", mSategeId));

        NavUtils.get().navToWebViewActivity4Post(getActivity(), billing.getSytUrl(), headers, billing.getSytBody());
    }

    @Override
    public void needLogin() {
        // Closes the host activity first, then shows the login-expired toast.
        finishActivity();
        ToastUtils.show("登录过期，请重新登录");
    }
}
