/*
 * Assigns ImageGridLayout's mGridLayout from the grid_layout view found under source, and fails if
 * that view is missing or is not a GridLayout. The one-argument constructor searches the layout
 * itself. unbind clears both the target and the field, and throws if it is called a second time.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

/**
 * 图片GridLayout ViewBinding
 *
 */

public class ImageGridLayout_ViewBinding implements Unbinder {
    private ImageGridLayout target;

    @UiThread
    public ImageGridLayout_ViewBinding(ImageGridLayout target) {
        this(target, target);
    }

    @UiThread
    public ImageGridLayout_ViewBinding(ImageGridLayout target, View source) {
        this.target = target;

        target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageGridLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGridLayout = null;
    }
}
