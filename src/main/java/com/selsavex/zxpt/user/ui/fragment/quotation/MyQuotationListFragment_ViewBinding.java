/*
 * Assigns the list fragment's layout_container field from the inflated layout and clears it in
 * unbind. The lookup checks both that the view exists and that it is a LinearLayout, and throws
 * when binding if either check fails. unbind throws if the bindings were already cleared.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyQuotationListFragment_ViewBinding implements Unbinder {
  private MyQuotationListFragment target;

  @UiThread
  public MyQuotationListFragment_ViewBinding(MyQuotationListFragment target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuotationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
  }
}
