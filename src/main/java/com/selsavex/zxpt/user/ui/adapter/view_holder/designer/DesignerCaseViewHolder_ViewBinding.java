/*
 * Connects DesignerCaseViewHolder's annotated fields to the views inside a given root view and
 * clears them again on unbind. The constructor assigns all five fields, and unbind sets the same
 * five back to null once.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DesignerCaseViewHolder_ViewBinding implements Unbinder {
    private DesignerCaseViewHolder target;

    @UiThread
    public DesignerCaseViewHolder_ViewBinding(DesignerCaseViewHolder target, View source) {
        this.target = target;

        // Each lookup needs a view with this id of the given type, otherwise it fails with an
        // exception whose message names the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
        target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DesignerCaseViewHolder target = this.target;
        // A second unbind call is rejected, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.mTvTitle = null;
        target.mTvBuildName = null;
        target.mTvHouseName = null;
        target.mTvStyle = null;
        target.mIvImg = null;
    }
}
