/*
 * Connects EvaluationLayoutItem2.TempViewHolder's stage name and action text views to the views
 * with matching ids under a root view, and clears them on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.selsavex.zxpt.user.ui.adapter_2.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class EvaluationLayoutItem2$TempViewHolder_ViewBinding implements Unbinder {
  private EvaluationLayoutItem2.TempViewHolder target;

  @UiThread
  public EvaluationLayoutItem2$TempViewHolder_ViewBinding(
      EvaluationLayoutItem2.TempViewHolder target, View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, makes the lookup throw with the quoted field
    // name.
    target.mTvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'mTvStageName'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationLayoutItem2.TempViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStageName = null;
    target.mTvAction = null;
  }
}
