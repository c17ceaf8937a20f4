/*
 * Extends the base house step binding for HouseSecondStepFragment. After the base lookups it finds
 * the next, open and back buttons, and stores the first two in the fragment. Clicks on all three
 * go to the fragment's single onClick(View), which must tell them apart by the view it is passed.
 * unbind works in reverse order: fragment fields, then listeners, then the base bindings.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HouseSecondStepFragment_ViewBinding extends HouseBaseStepFragment_ViewBinding {
    /**
     * Kept apart from the base class's private target, so unbind here can check and clear it
     * before super.unbind() does the same for its own copy.
     */
    private HouseSecondStepFragment target;

    private View viewBtnNextStep;
    private View viewBtnOpen;
    private View viewBtnBackStep;

    @UiThread
    public HouseSecondStepFragment_ViewBinding(final HouseSecondStepFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onClick'");
        target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", TextView.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnDone' and method 'onClick'");
        target.mBtnDone = Utils.castView(view, R.id.btn_open, "field 'mBtnDone'", TextView.class);
        viewBtnOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field in the fragment, so only its listener is set;
        // viewBtnBackStep lets unbind reach it.
        view = Utils.findRequiredView(source, R.id.btn_back_step, "method 'onClick'");
        viewBtnBackStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HouseSecondStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNextStep = null;
        target.mBtnDone = null;

        // Each anonymous listener holds the fragment, so removing it stops the button from keeping
        // the fragment alive.
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
        viewBtnOpen.setOnClickListener(null);
        viewBtnOpen = null;
        viewBtnBackStep.setOnClickListener(null);
        viewBtnBackStep = null;

        super.unbind();
    }
}
