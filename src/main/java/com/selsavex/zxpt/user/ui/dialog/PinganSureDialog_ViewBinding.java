/*
 * Connects PinganSureDialog to its layout: the name, phone and address text views go into its
 * fields, and btn_cancel and btn_confirm call onClickDialogCancel and onClickDialogConfirm. The
 * buttons are not stored in the dialog; they are held here only so unbind, which may run once, can
 * remove their listeners.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class PinganSureDialog_ViewBinding implements Unbinder {
    private PinganSureDialog target;

    private View viewBtnCancel;
    private View viewBtnConfirm;

    @UiThread
    public PinganSureDialog_ViewBinding(final PinganSureDialog target, View source) {
        this.target = target;

        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // The description names only the method because no field receives this button; it becomes
        // the text of the IllegalStateException thrown if btn_cancel is missing.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickDialogCancel'");
        viewBtnCancel = view;
        // Debouncing drops a repeat tap that comes before the first has been handled, so the
        // dialog's handler runs once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickDialogConfirm'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PinganSureDialog target = this.target;
        // A second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;

        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
