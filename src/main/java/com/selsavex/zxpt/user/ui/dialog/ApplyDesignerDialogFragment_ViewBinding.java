/*
 * Wires the three request entries of ApplyDesignerDialogFragment to its click methods for
 * ButterKnife and removes those listeners on unbind. Each view is kept in a field only so unbind
 * can reach it later, and Utils.findRequiredView throws if an id is absent from the layout.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ApplyDesignerDialogFragment_ViewBinding implements Unbinder {
  private ApplyDesignerDialogFragment target;

  private View mViewApplyDesigner1;
  private View mViewApplyDesigner2;
  private View mViewApplyDesigner3;

  @UiThread
  public ApplyDesignerDialogFragment_ViewBinding(final ApplyDesignerDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_designer1, "method 'onClickApplyDesigner1'");
    mViewApplyDesigner1 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before it has re-enabled itself,
    // so a quick double tap sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyDesigner1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_designer2, "method 'onClickApplyDesigner2'");
    mViewApplyDesigner2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyDesigner2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_designer3, "method 'onClickApplyDesigner3'");
    mViewApplyDesigner3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyDesigner3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled, so the views no longer call into the
    // fragment.
    mViewApplyDesigner1.setOnClickListener(null);
    mViewApplyDesigner1 = null;
    mViewApplyDesigner2.setOnClickListener(null);
    mViewApplyDesigner2 = null;
    mViewApplyDesigner3.setOnClickListener(null);
    mViewApplyDesigner3 = null;
  }
}
