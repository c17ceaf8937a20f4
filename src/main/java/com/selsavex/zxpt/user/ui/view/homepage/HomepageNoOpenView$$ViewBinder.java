package com.selsavex.zxpt.user.ui.view.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;

public class HomepageNoOpenView$$ViewBinder<T extends HomepageNoOpenView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id is required, so the bind throws if the layout does not contain it.
    view = finder.findRequiredView(source, R.id.rl_open_my_home, "method 'openMyHome'");
    unbinder.openMyHomeView = view;
    // The debouncing listener ignores a rapid second tap, so openMyHome runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyHome();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomepageNoOpenView> implements Unbinder {
    private T target;

    View openMyHomeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbind is single-use; calling it again throws, because the target is cleared after the first
     * call.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the click listener is removed here, because this binder assigns no fields.
     */
    protected void unbind(T target) {
      openMyHomeView.setOnClickListener(null);
    }
  }
}
