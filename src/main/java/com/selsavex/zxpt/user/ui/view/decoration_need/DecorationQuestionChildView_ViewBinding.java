/*
 * Assigns mTvName and mViewBottomLine of DecorationQuestionChildView from ids under the source
 * view, which is the view itself when the one-argument constructor is used, and nulls them in
 * unbind. A missing id makes findRequiredView throw with the quoted field name.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationQuestionChildView_ViewBinding implements Unbinder {
  private DecorationQuestionChildView target;

  @UiThread
  public DecorationQuestionChildView_ViewBinding(DecorationQuestionChildView target) {
    this(target, target);
  }

  @UiThread
  public DecorationQuestionChildView_ViewBinding(DecorationQuestionChildView target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'mTvName'", TextView.class);
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'mViewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationQuestionChildView target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mViewBottomLine = null;
  }
}
