/*
 * Connects WalletFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view in source and writes it into the fragment's field. For
 * each of the four clickable ids it sets a debouncing listener that forwards the click to
 * btnOnclick. The four view fields keep those clickable views so that unbind can remove their
 * listeners. unbind may run only once, and afterwards the fragment's bound fields are null again.
 */
package com.selsavex.zxpt.user.ui.fragment.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value here means the bindings were already released.
   */
  private WalletFragment target;

  private View view2131690121;

  private View view2131690123;

  private View view2131690122;

  private View view2131690131;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so layout mismatches show up here at bind time.
    target.mTvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'mTvBlance'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'mTvBankAddress'", TextView.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
    target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvAccountNumber'", TextView.class);
    target.mLlAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'mLlAccountInfo'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // then kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_action_refresh_blance, "field 'mTvRefreshBlance' and method 'btnOnclick'");
    target.mTvRefreshBlance = Utils.castView(view, R.id.tv_action_refresh_blance, "field 'mTvRefreshBlance'", TextView.class);
    view2131690121 = view;
    // DebouncingOnClickListener blocks repeat clicks that come in quick succession, so a fast
    // double tap calls btnOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnclick(p0);
      }
    });
    target.mTvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'mTvExtension'", TextView.class);
    target.mTvExtensionTip = Utils.findRequiredViewAsType(source, R.id.tv_extension_tip, "field 'mTvExtensionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_record, "field 'mRlPayRecord' and method 'btnOnclick'");
    target.mRlPayRecord = Utils.castView(view, R.id.rl_pay_record, "field 'mRlPayRecord'", RelativeLayout.class);
    view2131690122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnclick(p0);
      }
    });
    // tv_pay_record has a handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_pay_record, "method 'btnOnclick'");
    view2131690123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_support, "method 'btnOnclick'");
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second call throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds any of the views after unbinding.
    target.mTvBlance = null;
    target.mTvBankName = null;
    target.mTvBankAddress = null;
    target.mTvAccountName = null;
    target.mTvAccountNumber = null;
    target.mLlAccountInfo = null;
    target.mTvRefreshBlance = null;
    target.mTvExtension = null;
    target.mTvExtensionTip = null;
    target.mRlPayRecord = null;

    // Each listener is removed before its stored view is dropped, so these views can no longer
    // call back into the fragment.
    view2131690121.setOnClickListener(null);
    view2131690121 = null;
    view2131690122.setOnClickListener(null);
    view2131690122 = null;
    view2131690123.setOnClickListener(null);
    view2131690123 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
