/*
 * Wires the guide's upload text to clickUpload through a debouncing click listener and undoes that
 * wiring in unbind. The view is looked up as required, so binding fails at once if the id is
 * missing from the layout.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyQuotationGuideFragment_ViewBinding implements Unbinder {
  private MyQuotationGuideFragment target;

  private View view2131690043;

  @UiThread
  public MyQuotationGuideFragment_ViewBinding(final MyQuotationGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'clickUpload'");
    view2131690043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131690043.setOnClickListener(null);
    view2131690043 = null;
  }
}
