/*
 * Connects PriceDialogFragment to its layout: the content, earnest and amount texts, a progress
 * bar, and the got-it and cancel buttons go into its fields. Both buttons call the same
 * onClick(View), which gets the tapped view so it can tell which one was pressed. unbind, allowed
 * once, nulls the six fields and removes both listeners.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class PriceDialogFragment_ViewBinding implements Unbinder {
    private PriceDialogFragment target;

    private View viewBtnGotIt;
    private View viewBtnCancel;

    @UiThread
    public PriceDialogFragment_ViewBinding(final PriceDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // The button is found as a View so the same reference can carry the listener; castView
        // then checks that it is a Button and throws IllegalStateException if not.
        view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'mBtnGotIt' and method 'onClick'");
        target.mBtnGotIt = Utils.castView(view, R.id.btn_got_it, "field 'mBtnGotIt'", Button.class);
        viewBtnGotIt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, passed on unchanged.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields bound after the buttons still fail the whole binding if their ids are missing,
        // since each lookup throws.
        target.mTvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mTvEarnest'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mProgressBar = null;
        target.mBtnGotIt = null;
        target.mBtnCancel = null;
        target.mTvEarnest = null;
        target.mTvAmount = null;

        // The listeners hold the fragment, so clearing them lets the views stop referencing it.
        viewBtnGotIt.setOnClickListener(null);
        viewBtnGotIt = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
