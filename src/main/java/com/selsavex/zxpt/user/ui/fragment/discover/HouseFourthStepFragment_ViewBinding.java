/*
 * Binds the next, done and back buttons of HouseFourthStepFragment, after the superclass binds the
 * shared views. Each button gets a debouncing listener that calls the matching method. The first
 * two buttons are also stored in the fragment's fields, so initView can set their visibility.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HouseFourthStepFragment_ViewBinding extends HouseBaseStepFragment_ViewBinding {
    private HouseFourthStepFragment target;

    private View view2131689986;
    private View view2131689988;
    private View view2131689987;

    @UiThread
    public HouseFourthStepFragment_ViewBinding(final HouseFourthStepFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'nextStepClick'");
        // castView checks that the found view is a TextView before storing it in mBtnNextStep.
        target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", TextView.class);
        view2131689986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStepClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnDone' and method 'btnOpenClick'");
        target.mBtnDone = Utils.castView(view, R.id.btn_open, "field 'mBtnDone'", TextView.class);
        view2131689988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOpenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_step, "method 'backClick'");
        view2131689987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared before the fragment's view fields
        // are nulled.
        HouseFourthStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's button fields stops it from using views after unbinding.
        target.mBtnNextStep = null;
        target.mBtnDone = null;

        view2131689986.setOnClickListener(null);
        view2131689986 = null;
        view2131689988.setOnClickListener(null);
        view2131689988 = null;
        view2131689987.setOnClickListener(null);
        view2131689987 = null;

        // Superclass cleanup runs last, after this class's listeners are detached.
        super.unbind();
    }
}
