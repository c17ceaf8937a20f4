/*
 * Connects the tv_complaint view under a given root to MyComplaintBtnFragment.btnComplaintClick
 * and removes that listener on unbind. Only a click is bound here; no fields are set.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyComplaintBtnFragment_ViewBinding implements Unbinder {
  private MyComplaintBtnFragment target;

  private View view2131689784;

  @UiThread
  public MyComplaintBtnFragment_ViewBinding(final MyComplaintBtnFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'btnComplaintClick'");
    view2131689784 = view;
    // Debounced so that a quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnComplaintClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131689784.setOnClickListener(null);
    view2131689784 = null;
  }
}
