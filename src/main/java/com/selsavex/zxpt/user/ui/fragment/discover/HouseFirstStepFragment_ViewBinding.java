/*
 * Binds the next-step button of HouseFirstStepFragment to nextStepClick through a debouncing
 * listener, on top of the base step bindings done by the superclass.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HouseFirstStepFragment_ViewBinding extends HouseBaseStepFragment_ViewBinding {
    private HouseFirstStepFragment target;

    private View view2131689986;

    @UiThread
    public HouseFirstStepFragment_ViewBinding(final HouseFirstStepFragment target, View source) {
        // The superclass binds the shared title, counter and tag views before this adds the
        // button.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStepClick'");
        view2131689986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStepClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131689986.setOnClickListener(null);
        view2131689986 = null;

        // Clears this class's button first and then lets the superclass release the shared views.
        super.unbind();
    }
}
