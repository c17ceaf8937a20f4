/*
 * Connects ThirdPartyAgrrementFragment's four view fields to their layout ids, routes taps on
 * tv_action to onViewClicked, and undoes both on unbind.
 */
package com.selsavex.zxpt.user.ui.fragment.agrrement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.selsavex.zxpt.user.R;

public class ThirdPartyAgrrementFragment_ViewBinding implements Unbinder {
  private ThirdPartyAgrrementFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvActionView;

  @UiThread
  public ThirdPartyAgrrementFragment_ViewBinding(final ThirdPartyAgrrementFragment target,
      View source) {
    this.target = target;

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPDFView'", PDFView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    tvActionView = view;
    // The debouncing listener drops taps that arrive in quick succession, which limits duplicate
    // agreement posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
  }

  /**
   * A second call throws. The views are nulled so the fragment keeps no stale references, and the
   * listener is removed so a later tap cannot reach the released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyAgrrementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPDFView = null;
    target.mTvAgree = null;
    target.mTvAction = null;
    target.mLayoutBottom = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
