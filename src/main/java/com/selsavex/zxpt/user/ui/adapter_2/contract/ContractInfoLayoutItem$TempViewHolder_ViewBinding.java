/*
 * Looks up the sixteen views of a contract payment row in the inflated layout and stores each one
 * on the matching holder field. unbind later sets the same sixteen fields to null. Each lookup is
 * required, so a layout missing any of these ids fails here rather than later during binding.
 * Eleven fields are typed widgets or layouts. mViewCurrentIcon and mViewBottomArror are plain View
 * fields, so they skip the type cast.
 */
package com.selsavex.zxpt.user.ui.adapter_2.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ContractInfoLayoutItem$TempViewHolder_ViewBinding implements Unbinder {
  private ContractInfoLayoutItem.TempViewHolder target;

  @UiThread
  public ContractInfoLayoutItem$TempViewHolder_ViewBinding(ContractInfoLayoutItem.TempViewHolder target,
      View source) {
    // The target is stored before the lookups, so unbind can later reach and clear the same
    // holder.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    // findRequiredView performs no class check, because any view kind can fill a plain View field.
    target.mViewCurrentIcon = Utils.findRequiredView(source, R.id.view_current_icon, "field 'mViewCurrentIcon'");
    target.mCheckIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'mCheckIcon'", CheckBox.class);
    target.mCheckText = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'mCheckText'", CheckedTextView.class);
    target.mCheckIcon2 = Utils.findRequiredViewAsType(source, R.id.check_icon2, "field 'mCheckIcon2'", CheckBox.class);
    target.mCheckText2 = Utils.findRequiredViewAsType(source, R.id.check_text2, "field 'mCheckText2'", CheckedTextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mTvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'mTvValue0'", TextView.class);
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'mTvValue1'", TextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'mTvValue2'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mViewBottomArror = Utils.findRequiredView(source, R.id.view_bottom_arror, "field 'mViewBottomArror'");
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'mTableLayout'", TableLayout.class);
    target.mTvPayablePhase = Utils.findRequiredViewAsType(source, R.id.tv_payable_phase, "field 'mTvPayablePhase'", TextView.class);
    target.mTvPayablePhaseValue = Utils.findRequiredViewAsType(source, R.id.tv_payable_phase_value, "field 'mTvPayablePhaseValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInfoLayoutItem.TempViewHolder target = this.target;
    // Clearing this.target right after the check makes any repeated unbind call fail here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view added to the holder needs a
    // line in both places.
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mViewCurrentIcon = null;
    target.mCheckIcon = null;
    target.mCheckText = null;
    target.mCheckIcon2 = null;
    target.mCheckText2 = null;
    target.mLayoutTop = null;
    target.mTvValue0 = null;
    target.mTvValue1 = null;
    target.mTvValue2 = null;
    target.mLayoutBottom = null;
    target.mViewBottomArror = null;
    target.mTableLayout = null;
    target.mTvPayablePhase = null;
    target.mTvPayablePhaseValue = null;
  }
}
