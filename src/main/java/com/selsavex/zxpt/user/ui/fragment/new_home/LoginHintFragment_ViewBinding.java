/*
 * Binds LoginHintFragment's toolbar field and routes clicks on the hint view to tvHintOnClick,
 * then undoes both in unbind.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class LoginHintFragment_ViewBinding implements Unbinder {
    private LoginHintFragment target;

    /**
     * Kept so that unbind can remove the click listener placed on it.
     */
    private View tvHintView;

    @UiThread
    public LoginHintFragment_ViewBinding(final LoginHintFragment target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        View view;
        // The quoted text names the bound method in the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_hint, "method 'tvHintOnClick'");
        tvHintView = view;
        // The debouncing listener filters repeated clicks that arrive in quick succession before
        // it calls the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvHintOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginHintFragment target = this.target;
        // A second unbind throws here because target is already null; subclasses overriding unbind
        // must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;

        // Removing the listener drops the anonymous class's hold on the fragment.
        tvHintView.setOnClickListener(null);
        tvHintView = null;

    }
}
