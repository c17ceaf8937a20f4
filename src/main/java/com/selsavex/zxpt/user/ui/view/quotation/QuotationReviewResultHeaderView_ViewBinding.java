/*
 * Wires QuotationReviewResultHeaderView to its layout. It finds the title and question-number text
 * views, assigns them to the view's fields, and attaches a debounced click listener that calls
 * cliclViewQuotation. unbind reverses this and may run only once per binding.
 */
package com.selsavex.zxpt.user.ui.view.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class QuotationReviewResultHeaderView_ViewBinding implements Unbinder {
  private QuotationReviewResultHeaderView target;

  private View view2131690476;

  @UiThread
  public QuotationReviewResultHeaderView_ViewBinding(QuotationReviewResultHeaderView target) {
    // Uses the target itself as the root to search, so its children must already be inflated.
    this(target, target);
  }

  @UiThread
  public QuotationReviewResultHeaderView_ViewBinding(final QuotationReviewResultHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'mTvQuestionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_view_quotation, "method 'cliclViewQuotation'");
    view2131690476 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliclViewQuotation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationReviewResultHeaderView target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvQuestionNumber = null;

    view2131690476.setOnClickListener(null);
    view2131690476 = null;
  }
}
