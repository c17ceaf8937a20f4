/*
 * Shows a safeguard record and lets the user bind it, call a phone number, open the
 * decorate-security screen or contact the steward. Every click is forwarded to the presenter that
 * createPresenter makes and keeps in mPresenter. The presenter calls back into the show methods to
 * switch between the bound and unbound panels and to open dialogs. When page data arrives,
 * showPageView writes the code, then calls getBindStatus with the expiry date, checkIsGetSafeguard
 * and logSafeguard, in that order.
 */
package com.selsavex.zxpt.user.ui.fragment.safeguard;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.model.json.safeguard.SafeguardDetailsModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.safeguard.SafeguardDetailsContract;
import com.selsavex.zxpt.user.presenter.safeguard.SafeguardDetailsPresenter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.view.safeguard.SafeguardDetailsBindView;
import com.selsavex.zxpt.user.ui.view.safeguard.SafeguardDetailsUnbindView;

public class SafeguardDetailsFragment extends SwipeRefreshFragment implements View.OnClickListener, SafeguardDetailsUnbindView.OnBindViewClickListener, SafeguardDetailsContract.View {

    private SafeguardDetailsBindView mBindView;
    private SafeguardDetailsUnbindView mUnbindView;
    private TextView mTvCode;
    /**
     * The same object createPresenter returns, typed concretely so safeguard-specific calls need
     * no cast.
     */
    private SafeguardDetailsPresenter mPresenter;

    public static SafeguardDetailsFragment getInstance() {
        return new SafeguardDetailsFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new SafeguardDetailsPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_safeguard_details;
    }

    @Override
    protected void initView(View parentView) {
        // The unbind panel reports its bind action through onBindViewClick, which this fragment
        // passes on to the presenter.
        mUnbindView = (SafeguardDetailsUnbindView) parentView.findViewById(R.id.layout_unbind);
        mUnbindView.setOnBindViewClickListener(this);
        mBindView = (SafeguardDetailsBindView) parentView.findViewById(R.id.layout_bind);
        TextView tvPhoneNumber = (TextView) parentView.findViewById(R.id.tv_phone_number);
        mTvCode = (TextView) parentView.findViewById(R.id.tv_safeguard_code);
        tvPhoneNumber.setOnClickListener(this);
        parentView.findViewById(R.id.iv_nav_to_decorate_security).setOnClickListener(this);
        parentView.findViewById(R.id.rl_connect_steward).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three listened views share this handler; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_phone_number:
                mPresenter.callPhone();
                break;
            case R.id.iv_nav_to_decorate_security:
                mPresenter.navToDecorateSecurity();
                break;
            case R.id.rl_connect_steward:
                mPresenter.clickConnectRobot();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewClick() {
        mPresenter.clickBindView();
    }

    @Override
    public void showPageView(Object baseModel) {
        // The cast assumes a SafeguardDetailsModel; any other type throws ClassCastException.
        SafeguardDetailsModel model = (SafeguardDetailsModel) baseModel;
        // The code is formatted into the safeguard_details_code string resource.
        mTvCode.setText(ResourceUtils.getString(R.string.safeguard_details_code, model.getCode()));
        // These three presenter calls run on every page-data delivery, after the code text is set.
        mPresenter.getBindStatus(model.getExpiryDate());
        mPresenter.checkIsGetSafeguard();
        mPresenter.logSafeguard();
    }

    @Override
    public void showConfirmDialog() {
        // Success dialog shown after a bind, with the bind-success title and the safeguard content
        // text.
        BaseDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(ResourceUtils.getString(R.string.toast_bind_success),
                ResourceUtils.getString(R.string.safeguard_dialog_content), R.drawable.dialog_success);
        showDialog(dialogFragment);
    }

    @Override
    public void showBindView(long expiryDate) {
        // Hides one panel and shows the other, so the two panels never show together after either
        // call.
        mUnbindView.setVisibility(View.GONE);
        mBindView.setExpiryDate(expiryDate);
        // The phone number comes from the current account, not from the page model; a null account
        // model throws here.
        mBindView.setPhoneNumber(AccountManager.getInstance().getAccountModel().getMobile());
        mBindView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnbindView() {
        mBindView.setVisibility(View.GONE);
        mUnbindView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSafeguardCreatedDialog() {
        // Same dialog type as showConfirmDialog, but with the safeguard-created title, message and
        // save icon.
        BaseDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(ResourceUtils.getString(R.string.dialog_safeguard_created_title),
                ResourceUtils.getString(R.string.dialog_safeguard_created_message), R.drawable.dialog_ic_save);
        showDialog(dialogFragment);
    }
}
