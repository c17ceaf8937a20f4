/*
 * Connects ConstructionFragment's two view fields to views found by id in the given layout, and
 * clears them again on unbind.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.construction.VerticalTabView;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class ConstructionFragment_ViewBinding implements Unbinder {
    private ConstructionFragment target;

    @UiThread
    public ConstructionFragment_ViewBinding(ConstructionFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type; the
        // quoted text names the field in that error.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mVerticalTabView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_view, "field 'mVerticalTabView'", VerticalTabView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructionFragment target = this.target;
        // A second unbind fails here because the first one cleared target; subclasses overriding
        // unbind must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mVerticalTabView = null;
    }
}
