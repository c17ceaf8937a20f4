/*
 * Binds DesignFreeDialog's content text view and attaches debounced click listeners that call
 * clickCancel and clickConfirm, for ButterKnife. The content field must be bound before initView
 * reads it. unbind clears the field, removes both listeners and may run only once.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DesignFreeDialog_ViewBinding implements Unbinder {
  private DesignFreeDialog target;

  /**
   * Holds the cancel button so unbind can detach its listener; the next field holds the confirm
   * button.
   */
  private View view2131689838;
  private View view2131689839;

  @UiThread
  public DesignFreeDialog_ViewBinding(final DesignFreeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_alert_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickCancel'");
    view2131689838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'clickConfirm'");
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignFreeDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    view2131689838.setOnClickListener(null);
    view2131689838 = null;
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
  }
}
