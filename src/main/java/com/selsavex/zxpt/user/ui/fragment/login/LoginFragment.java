/*
 * Runs the phone-number login screen as the view side of LoginPresenter. User actions are
 * forwarded to the presenter, which calls back through LoginContract.View to fill the phone field,
 * start the captcha countdown, show or hide an image verification code, or close the page. The two
 * flags from getInstance and the toolbar title are read from the arguments bundle in
 * initArgumentsData and are given to the presenter when it is created. The image-code row starts
 * hidden and is shown only when the presenter sends an image.
 */
package com.selsavex.zxpt.user.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.BitmapUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.login.LoginContract;
import com.selsavex.zxpt.user.presenter.login.LoginPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.widget.textview.CaptchaTextView;

public class LoginFragment extends NetworkFragment implements CaptchaTextView.OnGetCaptchaClickListener, LoginContract.View {

    private boolean mIsBindSafeguard;
    private String mTitle;
    private int mFinishTargetType;

    /**
     * Only the bind-safeguard flag and the finish target are packed here; no toolbar title key is
     * set, so mTitle is null unless a caller adds one.
     */
    public static LoginFragment getInstance(boolean isBindSafeguard, int finishTargetType) {
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent.extra.IS_BIND_SAFEGUARD", isBindSafeguard);
        bundle.putInt("intent.extra.LOGIN_FINISH_TARGET", finishTargetType);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.et_phone_number)
    public EditText mEtPhoneNumber;
    @BindView(R.id.et_captcha)
    public EditText mEtCaptcha;
    @BindView(R.id.view_get_captcha)
    public CaptchaTextView mCaptchaTextView;

    @BindView(R.id.iv_img_verification_code)
    ImageView mIvImgVerificationCode;
    @BindView(R.id.et_img_verification_code)
    EditText mEtImgVerificationCode;
    @BindView(R.id.ll_img_verification_code)
    ViewGroup mLayoutImgVerificationCode;

    private LoginPresenter mPresenter;

    @OnClick(R.id.tv_get_img_verification_code)
    public void clickGetImgVerificationCode() {
        mPresenter.getImgVerificationCode();
    }

    @OnClick(R.id.tv_user_license)
    public void clickLicense() {
        mPresenter.clickLicense();
    }

    @OnClick(R.id.tv_login)
    public void clickLogin() {
        // The phone number and captcha are trimmed before the presenter gets them, and the click
        // is logged afterwards.
        mPresenter.login(mEtPhoneNumber.getText().toString().trim(), mEtCaptcha.getText().toString().trim());
        LogManager.sendByCache("click_login");
    }

    @OnClick(R.id.iv_toolbar_close)
    public void clickToolbarClose() {
        finishActivity();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.setBindSafeguard(mIsBindSafeguard);
        mPresenter.setFinishTargetType(mFinishTargetType);
        return mPresenter;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        mIsBindSafeguard = bundle.getBoolean("intent.extra.IS_BIND_SAFEGUARD");
        mFinishTargetType = bundle.getInt("intent.extra.LOGIN_FINISH_TARGET");
        // getString gives null when no title was put under this key; the value is also attached to
        // the page-view log event on the next line.
        mTitle = bundle.getString("intent.extra.TOOLBAR_TITLE");
        LogManager.onClickEvent("登录注册页面", mTitle);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView(View parentView) {
        // Hidden at start, so a first captcha request goes out without an image code;
        // bindImgVerificationCodeView shows it later.
        mLayoutImgVerificationCode.setVisibility(View.GONE);
        mCaptchaTextView.setOnGetCaptchaClickListener(this);
        mTvTitle.setText(mTitle);
        // Asks the presenter for a number to prefill; the answer comes back through bindMobileView
        // and setMobileViewSelection.
        mPresenter.getMobile();
    }


    @Override
    public void onGetCaptchaClick() {
        // The image-code row's visibility constant (View.VISIBLE or View.GONE) is passed along, so
        // the presenter can tell whether an image code belongs with this request.
        mPresenter.getCaptcha(mEtPhoneNumber.getText().toString().trim(), mEtImgVerificationCode.getText().toString().trim(), mLayoutImgVerificationCode.getVisibility());
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void startCaptchaCountdown() {
        mCaptchaTextView.startCountdown();
    }


    @Override
    public void bindMobileView(String mobile) {
        mEtPhoneNumber.setText(mobile);
    }

    @Override
    public void setMobileViewSelection(int length) {
        mEtPhoneNumber.setSelection(length);
    }

    @Override
    public void bindImgVerificationCodeView(String imgBase64) {
        // The image arrives as a Base64 string and is decoded to a bitmap. Showing it also makes
        // the row visible and stops any running countdown on the captcha button.
        mIvImgVerificationCode.setImageBitmap(BitmapUtils.stringToBitmap(imgBase64));
        mLayoutImgVerificationCode.setVisibility(View.VISIBLE);
        mCaptchaTextView.stopCountdown();
    }

    @Override
    public void dismissImgVerificationCodeView() {
        // Clearing the field means the next captcha request sends an empty image code rather than
        // a stale one once the row is hidden.
        mEtImgVerificationCode.setText("");
        mLayoutImgVerificationCode.setVisibility(View.GONE);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

}
