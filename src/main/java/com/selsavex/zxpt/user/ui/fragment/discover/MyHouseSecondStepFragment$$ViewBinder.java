package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Both buttons are sent to the same onClick, which branches on the view id.
 */
public class MyHouseSecondStepFragment$$ViewBinder<T extends MyHouseSecondStepFragment>
    extends MyHouseBaseStepFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because createUnbinder below returns this class's InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.layout_tag, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.layout_tag, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.btn_open, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = finder.castView(view, R.id.btn_open, "field 'mBtnDone'");
    unbinder.openView = view;
    // Debouncing drops rapid repeat taps so the open request is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    unbinder.nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyHouseSecondStepFragment>
      extends MyHouseBaseStepFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * These views are kept so their click listeners can be removed on unbind.
     */
    View openView;

    View nextStepView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base bindings are cleared first, then this step's fields and listeners.
      super.unbind(target);

      target.mTagFlowLayout = null;
      openView.setOnClickListener(null);
      target.mBtnDone = null;
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
    }
  }
}
