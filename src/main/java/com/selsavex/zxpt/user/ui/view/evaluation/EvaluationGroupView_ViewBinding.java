/*
 * Binds the group name, rating container and action label of EvaluationGroupView by looking up
 * each id in a source view and checking its type. unbind sets them back to null and may run only
 * once.
 */
package com.selsavex.zxpt.user.ui.view.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class EvaluationGroupView_ViewBinding implements Unbinder {
    private EvaluationGroupView target;

    @UiThread
    public EvaluationGroupView_ViewBinding(EvaluationGroupView target) {
        // Searches the target's own view tree for the ids.
        this(target, target);
    }

    @UiThread
    public EvaluationGroupView_ViewBinding(EvaluationGroupView target, View source) {
        this.target = target;

        // Each lookup fails, naming the field in its message, if the id is missing or is a
        // different widget type.
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mLayoutRatingBra = Utils.findRequiredViewAsType(source, R.id.layout_ratingbar, "field 'mLayoutRatingBra'", LinearLayout.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationGroupView target = this.target;
        // Calling unbind a second time throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGroupName = null;
        target.mLayoutRatingBra = null;
        target.mTvAction = null;
    }
}
