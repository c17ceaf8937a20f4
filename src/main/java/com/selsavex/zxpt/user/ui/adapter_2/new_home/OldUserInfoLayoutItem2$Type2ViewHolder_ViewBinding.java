/*
 * Connects each view field of OldUserInfoLayoutItem2.Type2ViewHolder to its view inside a row
 * layout, and later clears those fields again. The constructor looks up every id under the given
 * source view. Unbind drops the holder reference and nulls the same fields, so it can succeed only
 * once per binding.
 */
package com.selsavex.zxpt.user.ui.adapter_2.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class OldUserInfoLayoutItem2$Type2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private OldUserInfoLayoutItem2.Type2ViewHolder target;

  @UiThread
  public OldUserInfoLayoutItem2$Type2ViewHolder_ViewBinding(
      OldUserInfoLayoutItem2.Type2ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, or for the typed calls if the view is
    // not of the given class. The quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mTvStatusIcon and mViewLine are plain View fields, so no type check is made for them.
    target.mTvStatusIcon = Utils.findRequiredView(source, R.id.tv_status_icon, "field 'mTvStatusIcon'");
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'mTvAction1'", TextView.class);
    target.mTvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action2, "field 'mTvAction2'", TextView.class);
    target.mTvInspect = Utils.findRequiredViewAsType(source, R.id.tv_inspect, "field 'mTvInspect'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OldUserInfoLayoutItem2.Type2ViewHolder target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStatusIcon = null;
    target.mTvStatusText = null;
    target.mTvContent = null;
    target.mTvAction1 = null;
    target.mTvAction2 = null;
    target.mTvInspect = null;
    target.mLayoutItem = null;
    target.mViewLine = null;
  }
}
