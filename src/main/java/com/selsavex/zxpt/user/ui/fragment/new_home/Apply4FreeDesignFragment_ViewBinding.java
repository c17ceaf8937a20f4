/*
 * Binds the free design application page. The toolbar becomes mToolbar, and the submit text calls
 * onViewClicked() on each click, with rapid repeat taps filtered by Butter Knife's debouncing
 * listener. unbind nulls the toolbar and detaches the submit listener, and it throws if called a
 * second time.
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

public class Apply4FreeDesignFragment_ViewBinding implements Unbinder {
    private Apply4FreeDesignFragment target;

    private View viewTvSubmit;

    @UiThread
    public Apply4FreeDesignFragment_ViewBinding(final Apply4FreeDesignFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        // The submit view has no fragment field, so this reference is the only way unbind can
        // reach it to remove the listener.
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Apply4FreeDesignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
