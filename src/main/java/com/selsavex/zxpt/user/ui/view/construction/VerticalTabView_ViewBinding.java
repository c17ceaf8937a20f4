/*
 * Connects a VerticalTabView to its inflated layout by finding the container by id and storing it
 * in mLayoutContainer; unbind clears that field and throws if it is called a second time.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class VerticalTabView_ViewBinding implements Unbinder {
  private VerticalTabView target;

  @UiThread
  public VerticalTabView_ViewBinding(VerticalTabView target) {
    // The view itself is the root that is searched for the container.
    this(target, target);
  }

  @UiThread
  public VerticalTabView_ViewBinding(VerticalTabView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a LinearLayout.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
  }
}
