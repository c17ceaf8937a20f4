package com.selsavex.zxpt.user.ui.view.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;

public class HomepageAlreadyOpenView$$ViewBinder<T extends HomepageAlreadyOpenView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so each clickable view can be recorded on it for
    // later detaching.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_current_count, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current_count, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total_count, "field 'mTvTotal'");
    // A required view throws if the id is absent, so the layout must keep both clickable ids.
    view = finder.findRequiredView(source, R.id.tv_homepage_already_open_banner, "method 'intoMyHome'");
    unbinder.bannerView = view;
    // The debouncing listener drops a rapid second click, so one tap calls intoMyHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoMyHome();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_into_my_home, "method 'intoMyHome'");
    unbinder.intoMyHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoMyHome();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomepageAlreadyOpenView> implements Unbinder {
    private T target;

    View bannerView;

    View intoMyHomeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbind works only once; a second call throws, because the target is cleared after the first.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The text fields are nulled and both click listeners removed, so the views no longer hold the
     * target.
     */
    protected void unbind(T target) {
      target.mTvCurrent = null;
      target.mTvTotal = null;
      bannerView.setOnClickListener(null);
      intoMyHomeView.setOnClickListener(null);
    }
  }
}
