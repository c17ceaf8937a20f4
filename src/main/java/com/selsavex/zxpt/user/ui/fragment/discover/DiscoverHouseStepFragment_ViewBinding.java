/*
 * Binds the open button of DiscoverHouseStepFragment to its openClick method through a debouncing
 * listener. It keeps the found view so that unbind can detach the listener later. Build it once
 * per inflated view, and call unbind no more than once.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DiscoverHouseStepFragment_ViewBinding implements Unbinder {
    private DiscoverHouseStepFragment target;

    private View view2131689988;

    @UiThread
    public DiscoverHouseStepFragment_ViewBinding(final DiscoverHouseStepFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no btn_open; the text names the bound member
        // for that error message.
        view = Utils.findRequiredView(source, R.id.btn_open, "method 'openClick'");
        view2131689988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails fast here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131689988.setOnClickListener(null);
        view2131689988 = null;
    }
}
