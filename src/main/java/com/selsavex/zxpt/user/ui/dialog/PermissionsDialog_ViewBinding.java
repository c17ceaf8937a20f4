/*
 * Wires PermissionsDialog to its layout. The constructor assigns mTvTitle from tv_content and
 * routes the confirm_btn and cancel_btn clicks to navToSetting and cancelDialog. unbind clears the
 * field and both listeners, and it may run only once.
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

public class PermissionsDialog_ViewBinding implements Unbinder {
    private PermissionsDialog target;

    /**
     * Both buttons are kept so unbind can detach their listeners.
     */
    private View view2131689851;
    private View view2131689850;

    @UiThread
    public PermissionsDialog_ViewBinding(PermissionsDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvTitle'", TextView.class);
        View view;
        // findRequiredView fails with the method name in the message if confirm_btn is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'navToSetting'");
        view2131689851 = view;
        // The debouncing listener ignores a repeated tap that arrives right after a handled one,
        // so settings are not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navToSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelDialog'");
        view2131689850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionsDialog target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        // Detaching the listeners drops the buttons' references to the dialog.
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
        view2131689850.setOnClickListener(null);
        view2131689850 = null;
    }
}
