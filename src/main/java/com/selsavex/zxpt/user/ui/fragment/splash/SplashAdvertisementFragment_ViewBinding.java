/*
 * Connects SplashAdvertisementFragment to its inflated layout. The constructor looks up the skip
 * text, the advertisement image and the icon layout by id, stores them in the fragment's fields,
 * and wires the two clickable views to btnActivityClick and ivImageClick. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

public class SplashAdvertisementFragment_ViewBinding implements Unbinder {
  private SplashAdvertisementFragment target;

  /**
   * Kept so that unbind can remove the click listeners from the same views they were set on.
   */
  private View tvActivitySkipView;
  private View ivImgView;

  @UiThread
  public SplashAdvertisementFragment_ViewBinding(final SplashAdvertisementFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_activity_skip, "field 'mTvActivity' and method 'btnActivityClick'");
    target.mTvActivity = Utils.castView(view, R.id.tv_activity_skip, "field 'mTvActivity'", TextView.class);
    tvActivitySkipView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mImageView' and method 'ivImageClick'");
    target.mImageView = Utils.castView(view, R.id.iv_img, "field 'mImageView'", AdjustableImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivImageClick();
      }
    });
    target.mLayoutIcon = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdvertisementFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvActivity = null;
    target.mImageView = null;
    target.mLayoutIcon = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    tvActivitySkipView.setOnClickListener(null);
    tvActivitySkipView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
