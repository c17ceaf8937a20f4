/*
 * Binds the detail fragment's eight annotated fields to required views by id and nulls them all on
 * unbind. No click handler is wired here; the change link gets its listener in the fragment's
 * initView.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class EvaluationDetailFragment_ViewBinding implements Unbinder {
    private EvaluationDetailFragment target;

    @UiThread
    public EvaluationDetailFragment_ViewBinding(EvaluationDetailFragment target, View source) {
        this.target = target;

        // This field is a plain View, so it is looked up without a type cast.
        target.mViewEvaluation = Utils.findRequiredView(source, R.id.view_evaluation, "field 'mViewEvaluation'");
        target.mTvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'mTvEvaluation'", TextView.class);
        target.mTvChangeEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_change_evaluate, "field 'mTvChangeEvaluate'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mLayoutImageGrid = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mLayoutImageGrid'", ImageGridLayout.class);
        target.mViewArror = Utils.findRequiredView(source, R.id.view_arror, "field 'mViewArror'");
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
        target.mRoleScoreContainer = Utils.findRequiredViewAsType(source, R.id.layout_role_score, "field 'mRoleScoreContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationDetailFragment target = this.target;
        // target is cleared on the first call, so unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewEvaluation = null;
        target.mTvEvaluation = null;
        target.mTvChangeEvaluate = null;
        target.mTvContent = null;
        target.mLayoutImageGrid = null;
        target.mViewArror = null;
        target.mTvReply = null;
        target.mRoleScoreContainer = null;
    }
}
