/*
 * Butter Knife binding for QuestionDialogFragment. The constructor finds the question container
 * and the close and other-question views in the inflated layout, and routes their clicks to
 * closeClick and otherQuestionOnClick through debouncing listeners. unbind reverses this once by
 * clearing the field and both listeners; a second call throws.
 */
package com.selsavex.zxpt.user.ui.dialog.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class QuestionDialogFragment_ViewBinding implements Unbinder {
  private QuestionDialogFragment target;

  private View ivCloseView;
  private View tvOtherQuestionView;

  @UiThread
  public QuestionDialogFragment_ViewBinding(final QuestionDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // or method that needed it.
    target.mLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_question, "method 'otherQuestionOnClick'");
    tvOtherQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherQuestionOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDialogFragment target = this.target;
    // Nulling target before the rest of the cleanup is what lets a repeated unbind be detected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutQuestion = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOtherQuestionView.setOnClickListener(null);
    tvOtherQuestionView = null;
  }
}
