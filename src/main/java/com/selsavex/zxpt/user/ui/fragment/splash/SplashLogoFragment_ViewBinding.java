/*
 * Binds SplashLogoFragment's image view by id into mImageView when the layout is created. Binding
 * throws if the id is missing or the view is not an AdjustableImageView. unbind clears the field
 * and fails if it is called a second time.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

public class SplashLogoFragment_ViewBinding implements Unbinder {
  private SplashLogoFragment target;

  @UiThread
  public SplashLogoFragment_ViewBinding(SplashLogoFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mImageView'", AdjustableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashLogoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
