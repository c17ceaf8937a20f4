/*
 * Assigns the activity's mRecyclerView and mLoadingView fields from views found by id, and
 * releases both fields and the activity in unbind. If either view is missing or has the wrong
 * type, findRequiredViewAsType fails with the field name in its message.
 */
package com.library.quick.activity.pay_recorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.quick.widget.LoadingView;
import com.selsavex.zxpt.user.R;

public class PaylistActivity_ViewBinding implements Unbinder {
    private PaylistActivity target;

    @UiThread
    public PaylistActivity_ViewBinding(PaylistActivity target) {
        // Searches the window's decor view, so setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaylistActivity_ViewBinding(PaylistActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaylistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind twice throws.
        this.target = null;

        target.mRecyclerView = null;
        target.mLoadingView = null;
    }
}
