/*
 * Links FreeDesignFragment's four annotated view fields and its two click handlers to an inflated
 * layout, and clears them on unbind. Unlike the Apply4QJBFragment binding, each click passes the
 * clicked view into its handler.
 */
package com.selsavex.zxpt.user.ui.fragment.free_design;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class FreeDesignFragment_ViewBinding implements Unbinder {
    private FreeDesignFragment target;

    /**
     * Kept so unbind can detach the location-row and submit listeners.
     */
    private View view2131689883;
    private View view2131689879;

    @UiThread
    public FreeDesignFragment_ViewBinding(final FreeDesignFragment target, View source) {
        this.target = target;

        View view;
        // Each id must exist in the source with the given type; otherwise the lookup fails and the
        // quoted text names the field or method concerned.
        target.mTvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hint_number, "field 'mTvHintNumber'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_location, "method 'layoutLocationClicked'");
        view2131689883 = view;
        // The debounced listener forwards the tapped view to layoutLocationClicked, which ignores
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutLocationClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'tvActionClicked'");
        view2131689879 = view;
        // Debouncing stops a burst of taps on the submit view from each calling tvActionClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvActionClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target before clearing it means a repeated unbind throws instead of running
        // on a cleared binding.
        FreeDesignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHintNumber = null;
        target.mEditName = null;
        target.mEditPhone = null;
        target.mTvLocation = null;

        // Detaching each listener before dropping the view stops later clicks from reaching the
        // fragment.
        view2131689883.setOnClickListener(null);
        view2131689883 = null;
        view2131689879.setOnClickListener(null);
        view2131689879 = null;
    }
}
