/*
 * Connects the two tap targets in a MyQuotationFragment layout to its handlers and disconnects
 * them later. The constructor looks up each required view and keeps it in a field. It then
 * installs a debouncing listener that forwards to clickUpload or clickClickToKnow. unbind clears
 * the target, removes both listeners and drops the view references.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyQuotationFragment_ViewBinding implements Unbinder {
  private MyQuotationFragment target;

  private View view2131690041;

  private View view2131690042;

  @UiThread
  public MyQuotationFragment_ViewBinding(final MyQuotationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails when binding
    // rather than on a tap.
    view = Utils.findRequiredView(source, R.id.iv_add_quotation, "method 'clickUpload'");
    view2131690041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more, "method 'clickClickToKnow'");
    view2131690042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClickToKnow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131690041.setOnClickListener(null);
    view2131690041 = null;
    view2131690042.setOnClickListener(null);
    view2131690042 = null;
  }
}
