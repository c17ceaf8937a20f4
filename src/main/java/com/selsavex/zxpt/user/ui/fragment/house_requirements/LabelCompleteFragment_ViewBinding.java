/*
 * Connects LabelCompleteFragment's annotated fields and click methods to the views inside a given
 * root view. The constructor looks up each required view by id, casts it to the field's type,
 * stores it on the target, and attaches click listeners that call nextLabelClick, cancelClick and
 * hideKeyboard. The three clickable views are kept in fields so unbind can detach their listeners
 * and then clear every reference.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.house_requirement.MyRadioGroup;

public class LabelCompleteFragment_ViewBinding implements Unbinder {
  private LabelCompleteFragment target;

  /**
   * These numbered fields hold the clicked views only so that unbind can remove their listeners
   * later.
   */
  private View view2131690008;

  private View view2131690009;

  private View view2131690002;

  @UiThread
  public LabelCompleteFragment_ViewBinding(final LabelCompleteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an error naming the field or method when
    // the id is missing from the source view, so every id listed here must exist in the layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // btn_next_label serves both the mBtnSave field and the nextLabelClick handler, so it is
    // looked up once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_next_label, "field 'mBtnSave' and method 'nextLabelClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_next_label, "field 'mBtnSave'", TextView.class);
    view2131690008 = view;
    // DebouncingOnClickListener passes a click to doClick and filters out rapid repeat clicks, so
    // a double tap does not send feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextLabelClick();
      }
    });
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitle'", TextView.class);
    target.mBtnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'mBtnAll'", RadioButton.class);
    target.mBtnHalf = Utils.findRequiredViewAsType(source, R.id.btn_half, "field 'mBtnHalf'", RadioButton.class);
    target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.btn_other, "field 'mBtnOther'", RadioButton.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    target.mMyRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mMyRadioGroup'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel, "method 'cancelClick'");
    view2131690009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_label_complete, "method 'hideKeyboard'");
    view2131690002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCompleteFragment target = this.target;
    // target is set to null first, so a second call to unbind throws IllegalStateException.
    // Clearing the fields afterwards releases the fragment's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnSave = null;
    target.mSubTitle = null;
    target.mBtnAll = null;
    target.mBtnHalf = null;
    target.mBtnOther = null;
    target.mEtOther = null;
    target.mMyRadioGroup = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call back into the fragment.
    view2131690008.setOnClickListener(null);
    view2131690008 = null;
    view2131690009.setOnClickListener(null);
    view2131690009 = null;
    view2131690002.setOnClickListener(null);
    view2131690002 = null;
  }
}
