/*
 * Wires AcceptanceFailFragment to its layout. The constructor looks up the text box and the image
 * grid by id, assigns them to the fragment and hooks the submit button to clickSubmit. unbind
 * undoes all of it once.
 */
package com.selsavex.zxpt.user.ui.fragment.acceptance_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class AcceptanceFailFragment_ViewBinding implements Unbinder {
  private AcceptanceFailFragment target;

  private View view2131689779;

  @UiThread
  public AcceptanceFailFragment_ViewBinding(final AcceptanceFailFragment target, View source) {
    this.target = target;

    View view;
    target.mCleanableTextView = Utils.findRequiredViewAsType(source, R.id.tv_feedback_input, "field 'mCleanableTextView'", CleanableTextView.class);
    target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSubmit'");
    view2131689779 = view;
    // A debouncing listener ignores a click that arrives right after the previous one, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptanceFailFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCleanableTextView = null;
    target.mImageGridLayout = null;

    // Removing the listener drops the button's reference to the fragment.
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
  }
}
