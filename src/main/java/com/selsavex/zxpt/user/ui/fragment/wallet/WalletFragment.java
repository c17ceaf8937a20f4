/*
 * Shows a wallet screen with a balance line and a block of bank-account details, filled in and
 * shown or hidden through the WalletContract.View callbacks. createPresenter builds the
 * WalletPresenter and keeps it in mPresenter so that a tap on the refresh action can ask it for
 * the balance again. The other taps open the payment-support screen or the payment-record screen.
 * All view fields are filled by the ButterKnife annotations, so they are usable only while those
 * bindings are in place.
 */
package com.selsavex.zxpt.user.ui.fragment.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.wallet.WalletAccountModel;
import com.selsavex.zxpt.user.model.json.wallet.WalletBlanceModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.wallet.WalletContract;
import com.selsavex.zxpt.user.presenter.wallet.WalletPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.library.quick.activity.pay_account_recorder.PayAccountRecordActivity;
import com.library.quick.activity.pay_support.PaySupportActivity;

public class WalletFragment extends PageNetworkFragment implements WalletContract.View {

    @BindView(R.id.tv_blance)
    TextView mTvBlance;

    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;

    @BindView(R.id.tv_bank_address)
    TextView mTvBankAddress;

    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;

    @BindView(R.id.tv_account_number)
    TextView mTvAccountNumber;

    @BindView(R.id.ll_account_info)
    LinearLayout mLlAccountInfo;

    @BindView(R.id.tv_action_refresh_blance)
    TextView mTvRefreshBlance;

    @BindView(R.id.tv_extension)
    TextView mTvExtension;

    @BindView(R.id.tv_extension_tip)
    TextView mTvExtensionTip;

    @BindView(R.id.rl_pay_record)
    RelativeLayout mRlPayRecord;

    /**
     * Set only in createPresenter; the refresh case in btnOnclick relies on it being set before
     * any click arrives.
     */
    WalletPresenter mPresenter;

    public static WalletFragment getInstance() {
        return new WalletFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new WalletPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void initView(View parentView) {
    }

    @Override
    public void showPageView(Object data) {
    }

    /**
     * One handler serves four views, and the switch on the clicked view's id picks the action; the
     * two record views share a case, so either one opens the same record screen.
     */
    @OnClick({R.id.tv_pay_record, R.id.tv_action_refresh_blance, R.id.tv_pay_support, R.id.rl_pay_record})
    void btnOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_support:
                PaySupportActivity.open(getActivity());
                break;
            case R.id.rl_pay_record:
            case R.id.tv_pay_record:
                PayAccountRecordActivity.open(getActivity());
                break;
            case R.id.tv_action_refresh_blance:
                mPresenter.getWalletBlance();
                break;
            default:
                break;
        }
    }

    @Override
    public void hiddenCheckAccount(boolean hidden) {
    }

    /**
     * Passing true hides the refresh action with GONE, so it takes no layout space, and passing
     * false shows it again.
     */
    @Override
    public void hiddenRefreshBlance(boolean hidden) {
        if (hidden) {
            mTvRefreshBlance.setVisibility(View.GONE);
        } else {
            mTvRefreshBlance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hiddenAccountInfo() {
        mLlAccountInfo.setVisibility(View.GONE);
    }

    /**
     * The whole info block is made visible first, and then each line is set to a fixed label
     * followed by the model's value.
     */
    @Override
    public void showAccountInfo(WalletAccountModel walletAccountModel) {
        mLlAccountInfo.setVisibility(View.VISIBLE);
        mTvBankName.setText("开户银行：" + walletAccountModel.getBankName());
        mTvBankAddress.setText("开户支行：" + walletAccountModel.getBranchName());
        mTvAccountName.setText("账户名称：" + walletAccountModel.getAccountName());
        mTvAccountNumber.setText("收款账户：" + walletAccountModel.getAccountTo());
        // The transfer-note line and its tip are shown or hidden together; TextUtils.isEmpty
        // treats null and an empty string alike, so either one hides both views.
        if (TextUtils.isEmpty(walletAccountModel.getCgb_extension())) {
            mTvExtension.setVisibility(View.GONE);
            mTvExtensionTip.setVisibility(View.GONE);
        } else {
            mTvExtensionTip.setVisibility(View.VISIBLE);
            mTvExtension.setVisibility(View.VISIBLE);
            mTvExtension.setText("转账附言：" + walletAccountModel.getCgb_extension());
        }
    }

    @Override
    public void showWalletBlance(WalletBlanceModel walletBlanceModel) {
        // The model's amount is written to the balance text as it comes, with no formatting here.
        mTvBlance.setText(walletBlanceModel.getAmount());
    }
}
