package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selsavex.zxpt.user.R;

/**
 * Adds the next-step button binding on top of the bindings from the base step fragment.
 */
public class MyHouseThirdStepFragment$$ViewBinder<T extends MyHouseThirdStepFragment> extends MyHouseBaseStepFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // Throws if the layout has no btn_next_step, so the layout and the @OnClick id must stay in
    // sync.
    view = finder.findRequiredView(source, R.id.btn_next_step, "method 'nextStepClick'");
    unbinder.btnNextStepView = view;
    // The debouncing listener drops rapid repeat taps, so nextStepClick is not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClick();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyHouseThirdStepFragment> extends MyHouseBaseStepFragment$$ViewBinder.InnerUnbinder<T> {
    View btnNextStepView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Clears the listener so the view no longer points at the unbound fragment.
      btnNextStepView.setOnClickListener(null);
    }
  }
}
