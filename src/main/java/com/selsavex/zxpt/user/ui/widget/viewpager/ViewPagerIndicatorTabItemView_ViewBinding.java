/*
 * Binds a ViewPagerIndicatorTabItemView's title and description TextViews to views found by id
 * under a source view, in the ButterKnife binding pattern, and clears them on unbind. The
 * one-argument constructor uses the target itself as the source.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ViewPagerIndicatorTabItemView_ViewBinding implements Unbinder {
    private ViewPagerIndicatorTabItemView target;

    @UiThread
    public ViewPagerIndicatorTabItemView_ViewBinding(ViewPagerIndicatorTabItemView target) {
        this(target, target);
    }

    @UiThread
    public ViewPagerIndicatorTabItemView_ViewBinding(ViewPagerIndicatorTabItemView target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_tab_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPagerIndicatorTabItemView target = this.target;
        // Unbind works only once: it nulls the stored target, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvDesc = null;
    }
}
