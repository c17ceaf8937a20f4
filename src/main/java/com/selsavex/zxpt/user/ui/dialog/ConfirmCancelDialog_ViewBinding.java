/*
 * Connects a ConfirmCancelDialog to its inflated layout: the content and title texts and both
 * buttons go into the dialog's fields, and the cancel and confirm buttons call onClickCancel and
 * onClickConfirm. Binding happens in the constructor, and unbind undoes it once when the views are
 * gone.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ConfirmCancelDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target means the binding was already cleared.
     */
    private ConfirmCancelDialog target;

    private View viewBtnCancel;
    private View viewBtnConfirm;

    @UiThread
    public ConfirmCancelDialog_ViewBinding(final ConfirmCancelDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_alert_content, "field 'mTvContent'", TextView.class);
        // A missing btn_cancel throws IllegalStateException carrying this description at bind
        // time.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickCancel'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        viewBtnCancel = view;
        // The debouncing listener ignores a second tap that arrives before the main thread has
        // handled the first, so a double tap calls onClickCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClickConfirm'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
        target.mTvTile = Utils.findRequiredViewAsType(source, R.id.tv_alter_title, "field 'mTvTile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmCancelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mBtnCancel = null;
        target.mBtnConfirm = null;
        target.mTvTile = null;

        // The listeners hold the dialog, so removing them keeps the views from referencing it.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
