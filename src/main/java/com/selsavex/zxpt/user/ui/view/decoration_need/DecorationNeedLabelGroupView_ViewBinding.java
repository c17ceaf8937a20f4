/*
 * Wires DecorationNeedLabelGroupView to its layout: it fills the title and row-container fields
 * and attaches a click listener on tv_edit_label that calls editLabel. The edit view is kept in
 * editLabelView so unbind can detach that listener.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationNeedLabelGroupView_ViewBinding implements Unbinder {
  private DecorationNeedLabelGroupView target;

  private View editLabelView;

  @UiThread
  public DecorationNeedLabelGroupView_ViewBinding(DecorationNeedLabelGroupView target) {
    this(target, target);
  }

  @UiThread
  public DecorationNeedLabelGroupView_ViewBinding(final DecorationNeedLabelGroupView target,
      View source) {
    this.target = target;

    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mLayoutChildParent = Utils.findRequiredViewAsType(source, R.id.layout_child_parent, "field 'mLayoutChildParent'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_edit_label, "method 'editLabel'");
    editLabelView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another before it
    // re-enables itself, so a quick double tap calls editLabel once.
    editLabelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editLabel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationNeedLabelGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupName = null;
    target.mLayoutChildParent = null;

    // Removing the listener drops the anonymous listener's hold on target.
    editLabelView.setOnClickListener(null);
    editLabelView = null;
  }
}
