/*
 * Binds the recycler view field of ServiceAssessmentListFragment from the given view and clears it
 * on unbind, which may run only once.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ServiceAssessmentListFragment_ViewBinding implements Unbinder {
    private ServiceAssessmentListFragment target;

    @UiThread
    public ServiceAssessmentListFragment_ViewBinding(ServiceAssessmentListFragment target, View source) {
        this.target = target;

        // The lookup is required, so a layout without price_recycler_view fails here with an
        // exception naming the field instead of leaving it null.
        target.mPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler_view, "field 'mPriceRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceAssessmentListFragment target = this.target;
        // target is cleared before the field, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPriceRecyclerView = null;
    }
}
