/*
 * Binds the shared views of the house step pages to a HouseBaseStepFragment. The constructor looks
 * up the title, the next label and the tag flow layout in the inflated view, and unbind clears
 * them again. Subclass bindings call this constructor first and end their own unbind with this
 * one.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HouseBaseStepFragment_ViewBinding implements Unbinder {
    private HouseBaseStepFragment target;

    @UiThread
    public HouseBaseStepFragment_ViewBinding(HouseBaseStepFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseBaseStepFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvNext = null;
        target.mTagFlowLayout = null;
    }
}
