/*
 * Binds the fragment's views: the constructor finds the required RecyclerView by id in the source
 * view and stores it on the fragment, and unbind clears that field.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class OldUserInfo4StageFragment_ViewBinding implements Unbinder {
  private OldUserInfo4StageFragment target;

  @UiThread
  public OldUserInfo4StageFragment_ViewBinding(OldUserInfo4StageFragment target, View source) {
    this.target = target;

    target.mPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler_view, "field 'mPriceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldUserInfo4StageFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceRecyclerView = null;
  }
}
