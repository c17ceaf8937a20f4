/*
 * Looks up PaySupportActivity's four input views in a source view and stores them in the
 * activity's fields. It attaches debounced click listeners that call dateItemOnclick and
 * btnOnclick. The constructor keeps each view it gave a listener, so unbind can detach the
 * listeners later. unbind also clears the activity's view fields, and it may be called only once.
 */
package com.library.quick.activity.pay_support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class PaySupportActivity_ViewBinding implements Unbinder {
  private PaySupportActivity target;

  /**
   * These three fields hold the edit_date, layout_date and btn_submit views, in that order. They
   * are kept only so unbind can remove the listeners.
   */
  private View view2131689777;

  private View view2131689775;

  private View view2131689779;

  @UiThread
  public PaySupportActivity_ViewBinding(PaySupportActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySupportActivity_ViewBinding(final PaySupportActivity target, View source) {
    this.target = target;

    View view;
    target.mEditNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'mEditNumber'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'mEditAmount'", EditText.class);
    // edit_date is both a bound field and a click target, so a single lookup serves both. The view
    // is found as a plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.edit_date, "field 'mEditDate' and method 'dateItemOnclick'");
    target.mEditDate = Utils.castView(view, R.id.edit_date, "field 'mEditDate'", TextView.class);
    view2131689777 = view;
    // A DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateItemOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date, "method 'dateItemOnclick'");
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateItemOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnOnclick'");
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySupportActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNumber = null;
    target.mEditName = null;
    target.mEditAmount = null;
    target.mEditDate = null;

    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
  }
}
