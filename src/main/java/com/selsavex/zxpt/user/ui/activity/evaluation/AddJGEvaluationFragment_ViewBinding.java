/*
 * Binds the fragment's seven annotated view fields to views found by id under the given root view,
 * and clears them again on unbind.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class AddJGEvaluationFragment_ViewBinding implements Unbinder {
  private AddJGEvaluationFragment target;

  @UiThread
  public AddJGEvaluationFragment_ViewBinding(AddJGEvaluationFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, when the id is missing or the
    // view has another type, so a layout lacking any of these ids stops binding here.
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mLayoutEvaluateGruop = Utils.findRequiredViewAsType(source, R.id.layout_evaluate_group, "field 'mLayoutEvaluateGruop'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJGEvaluationFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old views; any later use of
    // them throws NullPointerException.
    target.mEditComment = null;
    target.mImageGridLayout = null;
    target.mRadioGroup = null;
    target.mLayoutEvaluateGruop = null;
    target.mTvTitle = null;
    target.mTvTextCount = null;
    target.mBtnSubmit = null;
  }
}
