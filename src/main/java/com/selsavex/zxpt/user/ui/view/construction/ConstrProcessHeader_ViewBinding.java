/*
 * Connects a ConstrProcessHeader to its layout. The constructor looks up each annotated view by
 * id, casts it, stores it in the matching field, and routes clicks on the not-logged-in group to
 * onClickLogin. unbind clears those fields and the click listener, and it can run only once per
 * binding.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ConstrProcessHeader_ViewBinding implements Unbinder {
  private ConstrProcessHeader target;

  private View viewNoLogin;

  @UiThread
  public ConstrProcessHeader_ViewBinding(ConstrProcessHeader target) {
    // With a single argument, the header itself is the root that is searched for the views.
    this(target, target);
  }

  @UiThread
  public ConstrProcessHeader_ViewBinding(final ConstrProcessHeader target, View source) {
    this.target = target;

    View view;
    target.mTvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_constr_project_manager, "field 'mTvProjectManager'", TextView.class);
    target.mTvSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_constr_supervisor, "field 'mTvSupervisor'", TextView.class);
    target.mViewGroupLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mViewGroupLogin'", ViewGroup.class);
    // This one view is both a field and a click target, so it is also kept in viewNoLogin so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'mViewGroupNoLogin' and method 'onClickLogin'");
    target.mViewGroupNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'mViewGroupNoLogin'", ViewGroup.class);
    viewNoLogin = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // leads to a single onClickLogin call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrProcessHeader target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvProjectManager = null;
    target.mTvSupervisor = null;
    target.mViewGroupLogin = null;
    target.mViewGroupNoLogin = null;

    viewNoLogin.setOnClickListener(null);
    viewNoLogin = null;
  }
}
