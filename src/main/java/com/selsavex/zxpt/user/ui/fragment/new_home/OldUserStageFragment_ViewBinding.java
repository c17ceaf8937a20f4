/*
 * Binds the tab indicator and the custom view pager of the old user stage page into mPageIndicator
 * and mViewPager, and clears both on unbind. If either id is missing from the layout, the
 * constructor fails rather than leaving a null field.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;

public class OldUserStageFragment_ViewBinding implements Unbinder {
    private OldUserStageFragment target;

    @UiThread
    public OldUserStageFragment_ViewBinding(OldUserStageFragment target, View source) {
        this.target = target;

        target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'mPageIndicator'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldUserStageFragment target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPageIndicator = null;
        target.mViewPager = null;
    }
}
