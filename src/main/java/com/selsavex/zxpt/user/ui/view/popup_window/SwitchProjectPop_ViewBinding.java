/*
 * Binds SwitchProjectPop's views. The constructor looks up the ListView into target.mListview and
 * wires a debounced click on layout_container to layoutContainerOnClick. unbind clears that field,
 * removes the click listener and drops the target, so calling it a second time throws.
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

public class SwitchProjectPop_ViewBinding implements Unbinder {
  private SwitchProjectPop target;

  /**
   * The clicked view is held so that unbind can remove its listener.
   */
  private View view2131690044;

  @UiThread
  public SwitchProjectPop_ViewBinding(final SwitchProjectPop target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layout_container, "method 'layoutContainerOnClick'");
    view2131690044 = view;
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
    SwitchProjectPop target = this.target;
    // The target is cleared on the first call, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    view2131690044.setOnClickListener(null);
    view2131690044 = null;
  }
}
