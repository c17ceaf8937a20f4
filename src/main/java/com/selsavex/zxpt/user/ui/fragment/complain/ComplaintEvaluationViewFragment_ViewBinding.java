/*
 * Binds ComplaintEvaluationViewFragment's rating bar, tag layout and comment text view for
 * ButterKnife. The constructor finds each required view by id and assigns it to the target, and
 * unbind clears those fields; no click listeners are bound.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ComplaintEvaluationViewFragment_ViewBinding implements Unbinder {
  private ComplaintEvaluationViewFragment target;

  @UiThread
  public ComplaintEvaluationViewFragment_ViewBinding(ComplaintEvaluationViewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or of another type.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintEvaluationViewFragment target = this.target;
    // Calling unbind twice throws IllegalStateException because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRatingBar = null;
    target.mTagFlowLayout = null;
    target.mTvComment = null;
  }
}
