package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;

/**
 * Binds mLayoutQuestion and the two click handlers; debounced listeners drop rapid repeat taps.
 */
public class QuestionDialogFragment$$ViewBinder<T extends QuestionDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_question, "field 'mLayoutQuestion'");
    target.mLayoutQuestion = finder.castView(view, R.id.layout_question, "field 'mLayoutQuestion'");
    // The clickable views are kept so that unbind can detach their listeners.
    unbinder.closeView = view = finder.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    unbinder.otherQuestionView = view = finder.findRequiredView(source, R.id.tv_other_question, "method 'otherQuestionOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherQuestionOnClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QuestionDialogFragment> implements Unbinder {
    private T target;

    View closeView;

    View otherQuestionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws rather than quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bound field and listeners so the views stop holding a reference to the fragment.
     */
    protected void unbind(T target) {
      target.mLayoutQuestion = null;

      closeView.setOnClickListener(null);
      otherQuestionView.setOnClickListener(null);
    }
  }
}
