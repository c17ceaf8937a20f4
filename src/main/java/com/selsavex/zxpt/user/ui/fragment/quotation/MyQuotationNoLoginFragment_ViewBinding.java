/*
 * Connects the tv_Login view to clickLogin with a debouncing click listener and disconnects it in
 * unbind. The lookup is required, so binding throws if the layout lacks that id. unbind throws if
 * the bindings were already cleared.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyQuotationNoLoginFragment_ViewBinding implements Unbinder {
  private MyQuotationNoLoginFragment target;

  private View view2131690045;

  @UiThread
  public MyQuotationNoLoginFragment_ViewBinding(final MyQuotationNoLoginFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_Login, "method 'clickLogin'");
    view2131690045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener releases the listener's reference to the fragment.
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
  }
}
