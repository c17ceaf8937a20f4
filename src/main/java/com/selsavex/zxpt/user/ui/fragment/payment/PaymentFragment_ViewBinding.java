/*
 * Binds the payment fragment's text input and image grid into its public fields and wires the
 * submit button to clickSubmit through a debouncing listener, which ignores rapid repeat taps.
 * unbind reverses all of this, and a second call throws because the target is already cleared.
 */
package com.selsavex.zxpt.user.ui.fragment.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class PaymentFragment_ViewBinding implements Unbinder {
    private PaymentFragment target;

    /**
     * Kept so unbind can remove the click listener from the same button.
     */
    private View submitView;

    @UiThread
    public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
        this.target = target;


        // The required lookups throw if the layout lacks the id or the view has another type; the
        // quoted names appear in that error.
        target.mCleanableTextView = Utils.findRequiredViewAsType(source,
                R.id.tv_feedback_input, "field 'mCleanableTextView'", CleanableTextView.class);
        target.mImageGridLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the exception above.
        this.target = null;


        target.mCleanableTextView = null;
        target.mImageGridLayout = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
