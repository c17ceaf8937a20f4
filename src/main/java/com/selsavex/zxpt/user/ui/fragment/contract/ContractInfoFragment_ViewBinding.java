/*
 * Connects ContractInfoFragment's three annotated view fields to the inflated layout and later
 * releases them. The constructor looks each view up by id in the source view and casts it, failing
 * if one is absent or of another type. unbind nulls those fields and the stored target.
 */
package com.selsavex.zxpt.user.ui.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ContractInfoFragment_ViewBinding implements Unbinder {
    private ContractInfoFragment target;

    @UiThread
    public ContractInfoFragment_ViewBinding(ContractInfoFragment target, View source) {
        this.target = target;

        target.mTvHostingAmount = Utils.findRequiredViewAsType(source, R.id.tv_hosting_amount, "field 'mTvHostingAmount'", TextView.class);
        target.mTvUnhostingAmount = Utils.findRequiredViewAsType(source, R.id.tv_unhosting_amount, "field 'mTvUnhostingAmount'", TextView.class);
        target.mPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler_view, "field 'mPriceRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractInfoFragment target = this.target;
        // A second unbind call finds the target already cleared and throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHostingAmount = null;
        target.mTvUnhostingAmount = null;
        target.mPriceRecyclerView = null;
    }
}
