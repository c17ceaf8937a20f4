/*
 * Connects ShortVideoPlayFragment's annotated fields to views found under a given root and wires
 * its two click handlers, then undoes both in unbind. Construction fails at once if any required
 * id is missing or has the wrong view type. ivDownloadView and ivBackView are kept only so unbind
 * can remove their listeners. unbind works once; a second call throws because target is already
 * null.
 */
package com.selsavex.zxpt.user.ui.fragment.short_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ShortVideoPlayFragment_ViewBinding implements Unbinder {
  private ShortVideoPlayFragment target;

  private View ivDownloadView;
  private View ivBackView;

  @UiThread
  public ShortVideoPlayFragment_ViewBinding(final ShortVideoPlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, if the id is absent or is
    // not a VideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'downloadOnClick'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    ivDownloadView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a burst of taps does not run downloadOnClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadOnClick();
      }
    });
    target.mRlBaground = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBaground'", RelativeLayout.class);
    target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mLlMenu'", LinearLayout.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mLoadingProgress'", ProgressBar.class);
    // The back button has no field on the fragment, only a click method, so it is looked up just
    // to attach the listener and remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backOnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPlayFragment target = this.target;
    // Guards against unbinding twice; target is cleared next, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvDownload = null;
    target.mRlBaground = null;
    target.mLlMenu = null;
    target.mLoadingProgress = null;

    // Removing the listeners releases the anonymous classes, which capture the fragment, from
    // views that may outlive it.
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
