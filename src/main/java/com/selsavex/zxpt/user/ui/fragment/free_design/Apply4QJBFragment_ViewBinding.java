/*
 * Wires Apply4QJBFragment's four annotated view fields and its two click handlers to an inflated
 * layout, and detaches them again on unbind. The constructor needs every listed id to be present
 * in the source view, and unbind may be called only once.
 */
package com.selsavex.zxpt.user.ui.fragment.free_design;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class Apply4QJBFragment_ViewBinding implements Unbinder {
    private Apply4QJBFragment target;

    /**
     * These hold the location row and the submit view so unbind can clear their listeners.
     */
    private View view2131689883;
    private View view2131689879;

    @UiThread
    public Apply4QJBFragment_ViewBinding(final Apply4QJBFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail if an id is absent or has the wrong type, with the quoted text
        // naming the field or method that needed it.
        target.mTvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hint_number, "field 'mTvHintNumber'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_location, "method 'layoutLocationClicked'");
        view2131689883 = view;
        // Debounced listeners keep rapid repeated taps from each opening the picker or each
        // sending a request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'tvActionClicked'");
        view2131689879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvActionClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target before nulling it makes a second unbind throw rather than clear the
        // fields twice.
        Apply4QJBFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHintNumber = null;
        target.mEditName = null;
        target.mEditPhone = null;
        target.mTvLocation = null;

        // Listeners are removed as well as references dropped, so these views no longer call into
        // the fragment.
        view2131689883.setOnClickListener(null);
        view2131689883 = null;
        view2131689879.setOnClickListener(null);
        view2131689879 = null;
    }
}
