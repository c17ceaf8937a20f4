/*
 * Binds ComplaintEvaluationFragment's views and submit click for ButterKnife. The constructor
 * looks up each required view by id, casts it and assigns it to the target's field, and unbind
 * reverses this. The submit button calls clickBtn through a DebouncingOnClickListener.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ComplaintEvaluationFragment_ViewBinding implements Unbinder {
  private ComplaintEvaluationFragment target;

  private View view2131689779;

  @UiThread
  public ComplaintEvaluationFragment_ViewBinding(final ComplaintEvaluationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickBtn'");
    // The button is kept so unbind can remove its listener.
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintEvaluationFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRatingBar = null;
    target.mTagFlowLayout = null;
    target.mEtContent = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
  }
}
