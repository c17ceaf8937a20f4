/*
 * Wires AddEvaluationFragment's annotated view fields to views in the inflated layout and releases
 * them again. The constructor looks up each required id in the source view and casts it to the
 * field's type, failing with the quoted field name if a view is missing or of the wrong type.
 * unbind clears its own target reference first and then nulls every bound field.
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

public class AddEvaluationFragment_ViewBinding implements Unbinder {
  private AddEvaluationFragment target;

  @UiThread
  public AddEvaluationFragment_ViewBinding(AddEvaluationFragment target, View source) {
    this.target = target;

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
    AddEvaluationFragment target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so the views can be
    // released after the layout is gone even while the fragment object lives on.
    target.mEditComment = null;
    target.mImageGridLayout = null;
    target.mRadioGroup = null;
    target.mLayoutEvaluateGruop = null;
    target.mTvTitle = null;
    target.mTvTextCount = null;
    target.mBtnSubmit = null;
  }
}
