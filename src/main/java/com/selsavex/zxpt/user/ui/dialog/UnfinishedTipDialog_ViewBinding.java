package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class UnfinishedTipDialog_ViewBinding implements Unbinder {
  private UnfinishedTipDialog target;

  private View mRlTipContent;

  @UiThread
  public UnfinishedTipDialog_ViewBinding(final UnfinishedTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_tip_content, "method 'yesIknow'");
    mRlTipContent = view;
    // Tapping anywhere in the tip content dismisses the dialog via yesIknow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesIknow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the view's reference to the dialog.
    mRlTipContent.setOnClickListener(null);
    mRlTipContent = null;
  }
}
