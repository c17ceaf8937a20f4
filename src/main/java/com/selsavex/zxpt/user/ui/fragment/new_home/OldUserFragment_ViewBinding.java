/*
 * Binds OldUserFragment's toolbar field and routes clicks on the four top layouts to their handler
 * methods, and unbind reverses each binding.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class OldUserFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled on unbind; null marks the bindings as already cleared.
     */
    private OldUserFragment target;


    /**
     * Each of the four views is kept only so that unbind can remove the listener placed on it.
     */
    private View layoutTop1View;

    private View layoutTop2View;

    private View layoutTop3View;

    private View layoutTop4View;

    @UiThread
    public OldUserFragment_ViewBinding(final OldUserFragment target, View source) {
        this.target = target;

        // Throws if the toolbar id is missing or its view is not a ToolbarView.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        // One local is reused for all four lookups; each view is stored in its field before its
        // listener is set.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_top1, "method 'layoutTop1OnClick'");
        layoutTop1View = view;
        // Each listener is debounced, filtering rapid repeat taps before the fragment's own
        // checks; the third entry also has the fragment's 1500 ms throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutTop1OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_top2, "method 'layoutTop2OnClick'");
        layoutTop2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutTop2OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_top3, "method 'layoutTop3OnClick'");
        layoutTop3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutTop3OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_top4, "method 'layoutTop4OnClick'");
        layoutTop4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutTop4OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OldUserFragment target = this.target;
        // A second unbind throws here because the first one nulled target; subclasses overriding
        // unbind must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        // Listeners are removed before the fields are nulled, since each field is the only
        // reference this object keeps to its view.
        layoutTop1View.setOnClickListener(null);
        layoutTop1View = null;
        layoutTop2View.setOnClickListener(null);
        layoutTop2View = null;
        layoutTop3View.setOnClickListener(null);
        layoutTop3View = null;
        layoutTop4View.setOnClickListener(null);
        layoutTop4View = null;
    }
}
