/*
 * Connects a QuotationUploadFragment to its layout. The constructor finds the remark edit layout,
 * the confirm-upload view and the image grid in source, stores them in the fragment's fields, and
 * makes a click on the confirm view call clickConfirmUpload. unbind reverses all of this and can
 * succeed only once.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

public class QuotationUploadFragment_ViewBinding implements Unbinder {
    private QuotationUploadFragment target;

    /**
     * Kept apart from the fragment field so unbind can still detach the click listener after
     * target has been cleared.
     */
    private View mBtnConfirmUploadView;

    @UiThread
    public QuotationUploadFragment_ViewBinding(final QuotationUploadFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is missing from source, and the description
        // string names the field in that error.
        target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'mLayoutEdit'", ItemTextEditLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_upload, "field 'mBtnConfirmUpload' and method 'clickConfirmUpload'");
        target.mBtnConfirmUpload = view;
        mBtnConfirmUploadView = view;
        // The debouncing listener ignores taps that arrive while an earlier click is still
        // pending, so a quick double tap calls clickConfirmUpload once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirmUpload();
            }
        });
        target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationUploadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes the guard above throw on any second unbind.
        this.target = null;

        target.mLayoutEdit = null;
        target.mBtnConfirmUpload = null;
        target.mImageGridLayout = null;

        mBtnConfirmUploadView.setOnClickListener(null);
        mBtnConfirmUploadView = null;
    }
}
