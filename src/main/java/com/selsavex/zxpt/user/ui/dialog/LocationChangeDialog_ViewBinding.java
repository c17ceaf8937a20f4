/*
 * Connects LocationChangeDialog to its layout. The constructor assigns the title and content
 * TextViews and makes the cancel and confirm buttons call clickCancel and clickConfirm. unbind
 * undoes every one of these links.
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

public class LocationChangeDialog_ViewBinding implements Unbinder {
    private LocationChangeDialog target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    private View view2131689838;
    private View view2131689839;

    @UiThread
    public LocationChangeDialog_ViewBinding(LocationChangeDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_alert_content, "field 'mTvContent'", TextView.class);
        View view;
        // findRequiredView fails with the given description if the layout lacks the id, rather
        // than leaving the click unwired.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickCancel'");
        view2131689838 = view;
        // DebouncingOnClickListener drops a click that arrives right after one already handled, so
        // a fast double tap calls clickCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'clickConfirm'");
        view2131689839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationChangeDialog target = this.target;
        // Throws on a second call, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;

        // Removing the listeners stops the buttons from holding references to the dialog after
        // unbinding.
        view2131689838.setOnClickListener(null);
        view2131689838 = null;
        view2131689839.setOnClickListener(null);
        view2131689839 = null;
    }
}
