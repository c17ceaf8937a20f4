/*
 * Fills the three @BindView fields of DecorationNeedLabelChildView by looking up their ids under a
 * source view, and clears them again in unbind. The one-argument constructor uses the view itself
 * as the source; findRequiredView throws with the quoted field name if an id is absent.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationNeedLabelChildView_ViewBinding implements Unbinder {
  private DecorationNeedLabelChildView target;

  @UiThread
  public DecorationNeedLabelChildView_ViewBinding(DecorationNeedLabelChildView target) {
    this(target, target);
  }

  @UiThread
  public DecorationNeedLabelChildView_ViewBinding(DecorationNeedLabelChildView target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'mTvName'", TextView.class);
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'mViewBottomLine'");
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mIvRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationNeedLabelChildView target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mViewBottomLine = null;
    target.mIvRedPoint = null;
  }
}
