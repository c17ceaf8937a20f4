/*
 * Wires CreateComplainFragment's three view fields and its submit click to views found by id under
 * a given root, and undoes that wiring on unbind. The constructor looks up each id and casts it to
 * the field's type, failing if a view is absent. unbind clears the fields and the click listener
 * and may be called only once.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class CreateComplainFragment_ViewBinding implements Unbinder {
  private CreateComplainFragment target;

  private View view2131689779;

  @UiThread
  public CreateComplainFragment_ViewBinding(final CreateComplainFragment target, View source) {
    this.target = target;

    View view;
    target.mCleanableTextView = Utils.findRequiredViewAsType(source, R.id.tv_feedback_input, "field 'mCleanableTextView'", CleanableTextView.class);
    target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'mTvNodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSubmit'");
    view2131689779 = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on submit does not start two
    // uploads.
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
    CreateComplainFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCleanableTextView = null;
    target.mImageGridLayout = null;
    target.mTvNodeName = null;

    // The submit view is kept in a field only so its listener can be removed here, which drops the
    // listener's reference to the fragment.
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
  }
}
