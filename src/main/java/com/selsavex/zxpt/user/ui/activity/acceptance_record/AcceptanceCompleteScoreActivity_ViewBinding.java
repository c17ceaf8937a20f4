/*
 * Binds the toolbar title TextView of AcceptanceCompleteScoreActivity and clears it again on
 * unbind. The one-argument constructor searches the activity's whole decor view, and unbind may
 * run only once per binding.
 */
package com.selsavex.zxpt.user.ui.activity.acceptance_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class AcceptanceCompleteScoreActivity_ViewBinding implements Unbinder {
    private AcceptanceCompleteScoreActivity target;

    @UiThread
    public AcceptanceCompleteScoreActivity_ViewBinding(AcceptanceCompleteScoreActivity target) {
        // Using the decor view as the search root lets the lookup find the toolbar title anywhere
        // in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcceptanceCompleteScoreActivity_ViewBinding(AcceptanceCompleteScoreActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptanceCompleteScoreActivity target = this.target;
        // Setting target to null before the field makes any second unbind call throw instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
