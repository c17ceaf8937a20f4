package com.selsavex.zxpt.user.ui.fragment.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

/**
 * Generated binder: finds required views, assigns fields, and attaches debounced click handlers
 * that call the annotated methods.
 */
public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_activity_skip, "field 'mTvActivity' and method 'btnActivityClick'");
    target.mTvActivity = finder.castView(view, R.id.tv_activity_skip, "field 'mTvActivity'");
    // The view is kept so unbind can detach its listener later.
    unbinder.tvActivitySkipView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
    // btnActivityClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnActivityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mImageView' and method 'ivImageClick'");
    target.mImageView = finder.castView(view, R.id.iv_img, "field 'mImageView'");
    unbinder.ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivImageClick();
      }
    });
    // No click handler for this view, so only the field is bound and nothing is kept for
    // unbinding.
    view = finder.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
    target.mLayoutIcon = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SplashFragment> implements Unbinder {
    private T target;

    View tvActivitySkipView;

    View ivImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws because target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed as well as fields nulled, so the views no longer refer back to the
     * fragment.
     */
    protected void unbind(T target) {
      tvActivitySkipView.setOnClickListener(null);
      target.mTvActivity = null;
      ivImgView.setOnClickListener(null);
      target.mImageView = null;
      target.mLayoutIcon = null;
    }
  }
}
