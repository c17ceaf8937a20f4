/*
 * Fills the title and row-container fields of DecorationQuestionGroupView from ids under the
 * source view and clears them in unbind. With no bound click method it holds only the target, so
 * unbind just nulls the two fields.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationQuestionGroupView_ViewBinding implements Unbinder {
  private DecorationQuestionGroupView target;

  @UiThread
  public DecorationQuestionGroupView_ViewBinding(DecorationQuestionGroupView target) {
    this(target, target);
  }

  @UiThread
  public DecorationQuestionGroupView_ViewBinding(DecorationQuestionGroupView target, View source) {
    this.target = target;

    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mLayoutChildParent = Utils.findRequiredViewAsType(source, R.id.layout_child_parent, "field 'mLayoutChildParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationQuestionGroupView target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupName = null;
    target.mLayoutChildParent = null;
  }
}
