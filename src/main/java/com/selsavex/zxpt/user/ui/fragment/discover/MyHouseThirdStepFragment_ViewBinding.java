/*
 * Binds the third MyHouse step page, which adds only a next button to the base title binding. A
 * click calls nextStepClick(), and the button view itself is never stored in the fragment.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyHouseThirdStepFragment_ViewBinding extends MyHouseBaseStepFragment_ViewBinding {
    private MyHouseThirdStepFragment target;

    /**
     * The only handle on the next button, kept so unbind can remove its listener.
     */
    private View viewBtnNextStep;

    @UiThread
    public MyHouseThirdStepFragment_ViewBinding(final MyHouseThirdStepFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStepClick'");
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStepClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyHouseThirdStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;

        // Clears mTitle through the base binding once this class's listener is gone.
        super.unbind();
    }
}
