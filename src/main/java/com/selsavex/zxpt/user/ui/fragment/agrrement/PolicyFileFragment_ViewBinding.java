/*
 * Connects PolicyFileFragment's mPDFView to the pdf_view view in the inflated layout, and clears
 * that reference again on unbind.
 */
package com.selsavex.zxpt.user.ui.fragment.agrrement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.selsavex.zxpt.user.R;

public class PolicyFileFragment_ViewBinding implements Unbinder {
  private PolicyFileFragment target;

  @UiThread
  public PolicyFileFragment_ViewBinding(PolicyFileFragment target, View source) {
    this.target = target;

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPDFView'", PDFView.class);
  }

  /**
   * May be called only once: the target is nulled first, so a second call throws
   * IllegalStateException instead of touching a released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PolicyFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPDFView = null;
  }
}
