package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds this step's tag layout and its two buttons on top of the views bound by the base step
 * binder.
 */
public class MyHouseFourthStepFragment$$ViewBinder<T extends MyHouseFourthStepFragment>
    extends MyHouseBaseStepFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The base binder creates the unbinder through createUnbinder, so the cast to this class's
    // InnerUnbinder holds.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.layout_tag, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.layout_tag, "field 'mTagFlowLayout'");
    // Next-step and open buttons call separate handlers here, unlike the second step where both
    // share one method.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'nextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    unbinder.nextStepView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_open, "field 'mBtnDone' and method 'btnOpenClick'");
    target.mBtnDone = finder.castView(view, R.id.btn_open, "field 'mBtnDone'");
    unbinder.openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOpenClick();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyHouseFourthStepFragment>
      extends MyHouseBaseStepFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Button views are kept so their click listeners can be removed when unbinding.
     */
    View nextStepView;

    View openView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's bindings are cleared first, then this class's fields and listeners.
      super.unbind(target);

      target.mTagFlowLayout = null;
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
      openView.setOnClickListener(null);
      target.mBtnDone = null;
    }
  }
}
