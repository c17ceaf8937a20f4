/*
 * Binds SwitchProjectComplaintPop's views. The constructor looks up the ListView into
 * target.mListview and wires taps on layout_container to layoutContainerOnClick. unbind clears
 * that field, removes the click listener and drops the target, so a second unbind throws.
 */
package com.selsavex.zxpt.user.ui.view.popup_window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class SwitchProjectComplaintPop_ViewBinding implements Unbinder {
  private SwitchProjectComplaintPop target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View view2131690044;

  @UiThread
  public SwitchProjectComplaintPop_ViewBinding(final SwitchProjectComplaintPop target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layout_container, "method 'layoutContainerOnClick'");
    view2131690044 = view;
    // The debouncing listener ignores rapid repeated taps before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutContainerOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchProjectComplaintPop target = this.target;
    // The target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    view2131690044.setOnClickListener(null);
    view2131690044 = null;
  }
}
