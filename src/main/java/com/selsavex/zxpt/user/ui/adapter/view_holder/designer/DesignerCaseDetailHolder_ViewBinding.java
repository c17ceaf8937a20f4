/*
 * ButterKnife binding for DesignerCaseDetailHolder. The constructor assigns the image, content and
 * index views from source to the holder, and unbind nulls them again. Every view is required, so a
 * layout missing one fails when binding.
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

public class DesignerCaseDetailHolder_ViewBinding implements Unbinder {
    private DesignerCaseDetailHolder target;

    @UiThread
    public DesignerCaseDetailHolder_ViewBinding(DesignerCaseDetailHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DesignerCaseDetailHolder target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the holder from keeping these views.
        target.mIvImg = null;
        target.mTvContent = null;
        target.mTvIndex = null;
    }
}
