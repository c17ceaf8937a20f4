/*
 * Binds the video row holder's single image view and releases it. The constructor looks up the
 * required image in the inflated row and stores it on the holder, and unbind clears both the field
 * and the stored target.
 */
package com.selsavex.zxpt.user.ui.adapter_2.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class VideoLayoutItem$TempViewHolder_ViewBinding implements Unbinder {
  private VideoLayoutItem.TempViewHolder target;

  @UiThread
  public VideoLayoutItem$TempViewHolder_ViewBinding(VideoLayoutItem.TempViewHolder target,
      View source) {
    this.target = target;

    target.mIvFirstFrame = Utils.findRequiredViewAsType(source, R.id.iv_first_frame, "field 'mIvFirstFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLayoutItem.TempViewHolder target = this.target;
    // A second unbind fails here, because the first one already set this.target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFirstFrame = null;
  }
}
