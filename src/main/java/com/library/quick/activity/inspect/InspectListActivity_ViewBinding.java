/*
 * Assigns the activity's mRecyclerView field from the view with id recycler_view at construction,
 * and clears it in unbind. findRequiredViewAsType fails with the field name in its message if the
 * view is missing or has another type.
 */
package com.library.quick.activity.inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class InspectListActivity_ViewBinding implements Unbinder {
    private InspectListActivity target;

    @UiThread
    public InspectListActivity_ViewBinding(InspectListActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectListActivity_ViewBinding(InspectListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectListActivity target = this.target;
        // Only one unbind is allowed; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
