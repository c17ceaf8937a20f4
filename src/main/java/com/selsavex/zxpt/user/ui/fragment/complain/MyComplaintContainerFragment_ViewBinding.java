/*
 * Binds MyComplaintContainerFragment's address TextView from a root view by id, failing if the
 * view is missing or of another type. On unbind it clears that field.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyComplaintContainerFragment_ViewBinding implements Unbinder {
  private MyComplaintContainerFragment target;

  @UiThread
  public MyComplaintContainerFragment_ViewBinding(MyComplaintContainerFragment target,
      View source) {
    this.target = target;

    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintContainerFragment target = this.target;
    // Throws on a second unbind; the local copy taken above lets the field be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseAddress = null;
  }
}
