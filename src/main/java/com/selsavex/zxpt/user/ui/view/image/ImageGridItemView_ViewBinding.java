/*
 * Wires ImageGridItemView's photo and close views to its fields and click handlers, and undoes
 * that wiring on unbind. Each listener is a DebouncingOnClickListener that calls clickPhoto or
 * clickClose on the target. The clicked views are kept in view2131689791 and view2131689759 so
 * that unbind can detach their listeners.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

/**
 * 图片Item View ViewBinding
 */

public class ImageGridItemView_ViewBinding implements Unbinder {

    private ImageGridItemView target;

    private View view2131689791;
    private View view2131689759;

    @UiThread
    public ImageGridItemView_ViewBinding(ImageGridItemView target) {
        // Uses the target itself as the search root, which works because the item inflates its
        // layout into itself.
        this(target, target);
    }

    @UiThread
    public ImageGridItemView_ViewBinding(final ImageGridItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and the method when the id is
        // absent under source.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'clickPhoto'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        view2131689791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPhoto();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'clickClose'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131689759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws. The first call clears the target's view fields and removes both
        // click listeners, so the views no longer call back into the item.
        ImageGridItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvPhoto = null;
        target.mIvClose = null;

        view2131689791.setOnClickListener(null);
        view2131689791 = null;
        view2131689759.setOnClickListener(null);
        view2131689759 = null;

    }
}
