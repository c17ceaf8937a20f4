/*
 * Connects the fields of EvaluationLayoutItem1.TempViewHolder to views under a root view, and
 * later releases them. The constructor looks up each of the eight views by resource id and stores
 * it in the holder. unbind drops the holder and clears every one of those fields.
 */
package com.selsavex.zxpt.user.ui.adapter_2.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class EvaluationLayoutItem1$TempViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private EvaluationLayoutItem1.TempViewHolder target;

  @UiThread
  public EvaluationLayoutItem1$TempViewHolder_ViewBinding(
      EvaluationLayoutItem1.TempViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source.
    // The typed lookups also throw if the view is of another class. The two plain View fields skip
    // that type check.
    target.mTvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'mTvStageName'", TextView.class);
    target.mViewEvaluation = Utils.findRequiredView(source, R.id.view_evaluation, "field 'mViewEvaluation'");
    target.mTvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'mTvEvaluation'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLayoutImageGrid = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mLayoutImageGrid'", ImageGridLayout.class);
    target.mViewArror = Utils.findRequiredView(source, R.id.view_arror, "field 'mViewArror'");
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvActionDetail = Utils.findRequiredViewAsType(source, R.id.tv_action_detail, "field 'mTvActionDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationLayoutItem1.TempViewHolder target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStageName = null;
    target.mViewEvaluation = null;
    target.mTvEvaluation = null;
    target.mTvContent = null;
    target.mLayoutImageGrid = null;
    target.mViewArror = null;
    target.mTvReply = null;
    target.mTvActionDetail = null;
  }
}
