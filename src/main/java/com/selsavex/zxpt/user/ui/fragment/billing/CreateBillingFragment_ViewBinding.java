/*
 * Connects CreateBillingFragment's annotated view fields and click handler to the views of its
 * inflated layout, using ButterKnife's helpers. The constructor fills the five fields and wires
 * the action row to goPayOnClick. unbind reverses all of this exactly once, after which the
 * fragment's view fields are null.
 */
package com.selsavex.zxpt.user.ui.fragment.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class CreateBillingFragment_ViewBinding implements Unbinder {
  private CreateBillingFragment target;

  private View rlActionView;

  @UiThread
  public CreateBillingFragment_ViewBinding(final CreateBillingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.mTvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'mTvFundName'", TextView.class);
    target.mTvFundComment = Utils.findRequiredViewAsType(source, R.id.tv_fund_comment, "field 'mTvFundComment'", TextView.class);
    target.mTvFundResult = Utils.findRequiredViewAsType(source, R.id.tv_fund_result, "field 'mTvFundResult'", TextView.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
    target.mEditInputPay = Utils.findRequiredViewAsType(source, R.id.edit_input_pay, "field 'mEditInputPay'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_action, "method 'goPayOnClick'");
    rlActionView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap triggers goPayOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBillingFragment target = this.target;
    // A second call to unbind throws instead of silently succeeding.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFundName = null;
    target.mTvFundComment = null;
    target.mTvFundResult = null;
    target.mTvNeedPay = null;
    target.mEditInputPay = null;

    // Removing the listener releases the view's reference to the anonymous class that holds the
    // fragment.
    rlActionView.setOnClickListener(null);
    rlActionView = null;
  }
}
