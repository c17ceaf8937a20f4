/*
 * Connects the two agreement text views of AgreementCheckDialog to its fields for ButterKnife and
 * clears them again on unbind. The constructor must run on the inflated layout before the fields
 * are read.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class AgreementCheckDialog_ViewBinding implements Unbinder {
  private AgreementCheckDialog target;

  @UiThread
  public AgreementCheckDialog_ViewBinding(AgreementCheckDialog target, View source) {
    this.target = target;

    target.mTvAgreement1 = Utils.findRequiredViewAsType(source, R.id.tv_agreement1, "field 'mTvAgreement1'", TextView.class);
    target.mTvAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_agreement2, "field 'mTvAgreement2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementCheckDialog target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgreement1 = null;
    target.mTvAgreement2 = null;
  }
}
