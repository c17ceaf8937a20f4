/*
 * Connects AddRoleEvaluationFragment's annotated fields to their views by ID and routes taps on
 * the submit button to clickSubmit. unbind undoes both, and may be called only once.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.evaluation.view.RoleEditView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixGridView;
import com.willy.ratingbar.BaseRatingBar;

public class AddRoleEvaluationFragment_ViewBinding implements Unbinder {
  private AddRoleEvaluationFragment target;

  /**
   * Kept so that unbind can remove the listener from the submit button.
   */
  private View submitView;

  @UiThread
  public AddRoleEvaluationFragment_ViewBinding(final AddRoleEvaluationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type, so
    // the layout must contain all seven views.
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.tv_feedback_input, "field 'mEditComment'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mScaleratingbar = Utils.findRequiredViewAsType(source, R.id.scaleratingbar, "field 'mScaleratingbar'", BaseRatingBar.class);
    target.mFixGridView = Utils.findRequiredViewAsType(source, R.id.gridview_tag, "field 'mFixGridView'", FixGridView.class);
    target.mViewRoleEdit = Utils.findRequiredViewAsType(source, R.id.view_role_edit, "field 'mViewRoleEdit'", RoleEditView.class);
    target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSubmit'");
    submitView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // does not run clickSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoleEvaluationFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditComment = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mScaleratingbar = null;
    target.mFixGridView = null;
    target.mViewRoleEdit = null;
    target.mImageGridLayout = null;

    // Removes the listener so the button no longer refers to this binding or to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
