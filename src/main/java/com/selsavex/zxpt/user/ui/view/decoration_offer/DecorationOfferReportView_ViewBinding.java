/*
 * Binds the five annotated fields of DecorationOfferReportView by looking up each id in a source
 * view and casting it to the declared widget type. unbind sets them back to null. The binding
 * holds its target until unbind, and unbind may run only once.
 */
package com.selsavex.zxpt.user.ui.view.decoration_offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationOfferReportView_ViewBinding implements Unbinder {
    private DecorationOfferReportView target;

    @UiThread
    public DecorationOfferReportView_ViewBinding(DecorationOfferReportView target) {
        // Uses the target view itself as the tree in which to search for the ids.
        this(target, target);
    }

    @UiThread
    public DecorationOfferReportView_ViewBinding(DecorationOfferReportView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field in its message, if the id is absent or
        // holds a different widget type.
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorationOfferReportView target = this.target;
        // A second unbind throws, because the first one already cleared the target reference on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProject = null;
        target.mTvUnitPrice = null;
        target.mTvArea = null;
        target.mTvPrice = null;
        target.mIvArrow = null;
    }
}
