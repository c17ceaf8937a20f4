/*
 * Connects ConstrShareVH's annotated fields to views inside a source view and releases them again.
 * The constructor looks up each id under source, casts the view to the field's type and keeps the
 * holder, so unbind can later set each of those fields back to null. A binding can be released
 * only once, because a second unbind throws.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class ConstrShareVH_ViewBinding implements Unbinder {
    private ConstrShareVH target;

    @UiThread
    public ConstrShareVH_ViewBinding(ConstrShareVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has the wrong type. A layout change therefore fails at bind time instead of as
        // a later NullPointerException.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'mTvName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_process_content, "field 'mTvContent'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mTvMyComment = Utils.findRequiredViewAsType(source, R.id.tv_my_comment, "field 'mTvMyComment'", TextView.class);
        target.mLayoutImageGrid = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mLayoutImageGrid'", ImageGridLayout.class);
        // mLayoutMyComment is a plain View, so no type cast is requested.
        target.mLayoutMyComment = Utils.findRequiredView(source, R.id.layout_my_comment, "field 'mLayoutMyComment'");
        target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'mTvNodeName'", TextView.class);
        target.mBtnPublic = Utils.findRequiredViewAsType(source, R.id.btn_public, "field 'mBtnPublic'", ToggleButton.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstrShareVH target = this.target;
        // target is cleared before the fields, so a repeated call reaches this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvComment = null;
        target.mTvMyComment = null;
        target.mLayoutImageGrid = null;
        target.mLayoutMyComment = null;
        target.mTvNodeName = null;
        target.mBtnPublic = null;
        target.mTvEdit = null;
    }
}
