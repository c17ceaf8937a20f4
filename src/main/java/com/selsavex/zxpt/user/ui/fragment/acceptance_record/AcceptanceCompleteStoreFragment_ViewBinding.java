/*
 * Binds the RecyclerView with id rlView into AcceptanceCompleteStoreFragment.recyclerView and
 * clears it in unbind. There are no click bindings, so no listener holds the fragment and only the
 * field needs clearing. findRequiredViewAsType throws IllegalStateException if rlView is missing
 * or of another type, and a second unbind throws too.
 */
package com.selsavex.zxpt.user.ui.fragment.acceptance_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class AcceptanceCompleteStoreFragment_ViewBinding implements Unbinder {
    private AcceptanceCompleteStoreFragment target;

    @UiThread
    public AcceptanceCompleteStoreFragment_ViewBinding(AcceptanceCompleteStoreFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptanceCompleteStoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
