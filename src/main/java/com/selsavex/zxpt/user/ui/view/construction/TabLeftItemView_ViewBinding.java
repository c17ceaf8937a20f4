/*
 * Finds the icon, name, bottom line, right line and parent group views inside a TabLeftItemView
 * and stores them in its fields. unbind() clears them again and throws if called twice.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class TabLeftItemView_ViewBinding implements Unbinder {
    private TabLeftItemView target;

    /**
     * Used when the item view is its own root, so the same object is both the target and the view
     * tree that is searched.
     */
    @UiThread
    public TabLeftItemView_ViewBinding(TabLeftItemView target) {
        this(target, target);
    }

    @UiThread
    public TabLeftItemView_ViewBinding(TabLeftItemView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has another
        // type, so any layout change must keep these ids and types.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mViewUnselectedBottomLine = Utils.findRequiredView(source, R.id.v_unselected_bottom_line, "field 'mViewUnselectedBottomLine'");
        target.mViewRightLine = Utils.findRequiredView(source, R.id.v_right_line, "field 'mViewRightLine'");
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mViewGroup'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabLeftItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mViewUnselectedBottomLine = null;
        target.mViewRightLine = null;
        target.mViewGroup = null;
    }
}
