/*
 * Binds LoadingDialogFragment's mTvMessage to the tv_loading_msg TextView in the given root view,
 * and clears that field again in unbind.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class LoadingDialogFragment_ViewBinding implements Unbinder {
    private LoadingDialogFragment target;

    @UiThread
    public LoadingDialogFragment_ViewBinding(LoadingDialogFragment target, View source) {
        this.target = target;

        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_loading_msg, "field 'mTvMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingDialogFragment target = this.target;
        // A second unbind finds the target already nulled and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMessage = null;
    }
}
