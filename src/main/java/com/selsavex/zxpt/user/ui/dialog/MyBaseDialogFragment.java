/*
 * Adds view injection and optional page statistics to BaseDialogFragment. The Unbinder returned by
 * binding is kept and released in onDestroy.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.utils.UmengUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

/**
 * Base class for dialog fragments
 */
public abstract class MyBaseDialogFragment extends BaseDialogFragment {

  private Unbinder mUnbinder;

  /**
   * Returns false here, so the onResume and onPause reports run only in subclasses that override
   * this to return true.
   */
  protected boolean isOpenUmengPageStatistics() {
    return false;
  }

  @Override
  protected void initViewInjection(View view) {
    // The returned Unbinder is stored so onDestroy can release these same bindings.
    mUnbinder = ViewInjectionUtils.bind(this, view);
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    if (isOpenUmengPageStatistics()) {
      // Each onPageStart here is paired with an onPageEnd in onPause under the same mTag.
      UmengUtils.onPageStart(mTag);
    }
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    if (isOpenUmengPageStatistics()) {
      UmengUtils.onPageEnd(mTag);
    }
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    ViewInjectionUtils.unbind(mUnbinder);
  }

}
