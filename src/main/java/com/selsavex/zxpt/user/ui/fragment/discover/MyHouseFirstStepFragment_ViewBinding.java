/*
 * Binds the first MyHouse step page: three choice labels and three clickable option layouts for
 * new house, second hand and partial. All three layouts send their clicks to the fragment's
 * chooseClick(View). The view passed in is the layout itself, the same object stored in
 * mViewNewHouse, mViewSecondHand or mViewPartial, so the fragment can compare it against those
 * fields. The step title comes from the base binding, whose constructor runs first.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MyHouseFirstStepFragment_ViewBinding extends MyHouseBaseStepFragment_ViewBinding {
    private MyHouseFirstStepFragment target;

    private View viewLayoutNewHouse;
    private View viewLayoutSecondHand;
    private View viewLayoutPartial;

    @UiThread
    public MyHouseFirstStepFragment_ViewBinding(final MyHouseFirstStepFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'mTvChoose1'", TextView.class);
        target.mTvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'mTvChoose2'", TextView.class);
        target.mTvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'mTvChoose3'", TextView.class);
        // Each layout is stored twice. The fragment gets it for its own use, and a private field
        // here lets unbind detach the listener after the fragment fields are nulled.
        view = Utils.findRequiredView(source, R.id.layout_new_house, "field 'mViewNewHouse' and method 'chooseClick'");
        target.mViewNewHouse = view;
        viewLayoutNewHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_second_hand, "field 'mViewSecondHand' and method 'chooseClick'");
        target.mViewSecondHand = view;
        viewLayoutSecondHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_partial, "field 'mViewPartial' and method 'chooseClick'");
        target.mViewPartial = view;
        viewLayoutPartial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyHouseFirstStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The private view copies stay set until their listeners are removed below, so the views
        // are still reachable after the fragment fields are cleared first.
        target.mTvChoose1 = null;
        target.mTvChoose2 = null;
        target.mTvChoose3 = null;
        target.mViewNewHouse = null;
        target.mViewSecondHand = null;
        target.mViewPartial = null;

        viewLayoutNewHouse.setOnClickListener(null);
        viewLayoutNewHouse = null;
        viewLayoutSecondHand.setOnClickListener(null);
        viewLayoutSecondHand = null;
        viewLayoutPartial.setOnClickListener(null);
        viewLayoutPartial = null;

        // Runs last, so the base class still finds its own target and clears mTitle.
        super.unbind();
    }
}
