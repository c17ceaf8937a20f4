/*
 * Binds the second MyHouse step page, adding the tag flow layout and the next and open buttons
 * after the base title binding. Both buttons send the clicked view to the same onClick(View), so
 * the fragment must tell them apart by id or by comparing with mBtnNextStep and mBtnDone.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyHouseSecondStepFragment_ViewBinding extends MyHouseBaseStepFragment_ViewBinding {
    /**
     * Its own reference to the fragment, separate from the base class's private one; each unbind
     * checks and clears only its own.
     */
    private MyHouseSecondStepFragment target;

    private View viewBtnNextStep;
    private View viewBtnOpen;

    @UiThread
    public MyHouseSecondStepFragment_ViewBinding(final MyHouseSecondStepFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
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
    }

    @Override
    public void unbind() {
        MyHouseSecondStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields belong to this subclass; mTitle is left for the base unbind.
        target.mTagFlowLayout = null;
        target.mBtnNextStep = null;
        target.mBtnDone = null;

        // The private view fields are the only way back to the buttons here, so each listener is
        // removed before its field is nulled.
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
        viewBtnOpen.setOnClickListener(null);
        viewBtnOpen = null;

        super.unbind();
    }
}
