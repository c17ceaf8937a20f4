/*
 * Connects LoginFragment to its layout under ButterKnife's Unbinder contract. The constructor
 * looks up each annotated view in the source view, assigns it to the matching fragment field, and
 * wires four clickable views to the fragment's click methods. unbind reverses this by clearing
 * those fields and listeners, and it can run only once per binding.
 */
package com.selsavex.zxpt.user.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.textview.CaptchaTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null there, which marks the
   * binding as used.
   */
  private LoginFragment target;

  /**
   * These views are held only so unbind can detach their click listeners.
   */
  private View viewGetImgVerificationCode;
  private View viewUserLicense;
  private View viewLogin;
  private View viewToolbarClose;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mCaptchaTextView = Utils.findRequiredViewAsType(source, R.id.view_get_captcha, "field 'mCaptchaTextView'", CaptchaTextView.class);
    target.mIvImgVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_img_verification_code, "field 'mIvImgVerificationCode'", ImageView.class);
    target.mLayoutImgVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_img_verification_code, "field 'mLayoutImgVerificationCode'", ViewGroup.class);
    target.mEtImgVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_img_verification_code, "field 'mEtImgVerificationCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_img_verification_code, "method 'clickGetImgVerificationCode'");
    viewGetImgVerificationCode = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetImgVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_license, "method 'clickLicense'");
    viewUserLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'clickLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_close, "method 'clickToolbarClose'");
    viewToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToolbarClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPhoneNumber = null;
    target.mEtCaptcha = null;
    target.mCaptchaTextView = null;
    target.mIvImgVerificationCode = null;
    target.mLayoutImgVerificationCode = null;
    target.mEtImgVerificationCode = null;

    // Removing the listeners drops their references to the fragment, so these views no longer call
    // into it after unbinding.
    viewGetImgVerificationCode.setOnClickListener(null);
    viewGetImgVerificationCode = null;
    viewUserLicense.setOnClickListener(null);
    viewUserLicense = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewToolbarClose.setOnClickListener(null);
    viewToolbarClose = null;
  }
}
