/*
 * ButterKnife binding for LabelStepFragment. The constructor looks up each view by id inside
 * source, assigns the fragment's view fields, and attaches debouncing click listeners. Two buttons
 * route to stepClick, two to backClick and one to saveClick. unbind reverses this: it clears the
 * fields, detaches every listener and releases the fragment.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LabelStepFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a second unbind is detected.
     */
    private LabelStepFragment target;

    /**
     * Holds each clickable view so unbind can detach its listener, including the buttons that have
     * no field on the fragment.
     */
    private View btnFirstStepView;
    private View btnNextStepView;
    private View btnLastBackView;
    private View btnBackView;
    private View btnSaveView;

    @UiThread
    public LabelStepFragment_ViewBinding(final LabelStepFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws when a required id is missing from source or has the wrong type. The
        // quoted description names the field in that error.
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // btn_first_step is both a field and a click target, so it is found once, cast for the
        // field, and kept for its listener.
        view = Utils.findRequiredView(source, R.id.btn_first_step, "field 'mBtnFirstStep' and method 'stepClick'");
        target.mBtnFirstStep = Utils.castView(view, R.id.btn_first_step, "field 'mBtnFirstStep'", TextView.class);
        btnFirstStepView = view;
        // The listeners call the fragment's package-private click methods through the final target
        // parameter, so they keep a reference to the fragment until unbind removes them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stepClick();
            }
        });
        target.mLayoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'mLayoutStep'");
        target.mLayoutSave = Utils.findRequiredView(source, R.id.layout_save, "field 'mLayoutSave'");
        // btn_next_step and btn_back have no field on the fragment. They are only looked up to
        // receive listeners.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'stepClick'");
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stepClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_last_back, "method 'backClick'");
        btnLastBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'backClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelStepFragment target = this.target;
        // Clearing target before anything else makes a second unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagFlowLayout = null;
        target.mTvIndex = null;
        target.mTvTitle = null;
        target.mBtnFirstStep = null;
        target.mLayoutStep = null;
        target.mLayoutSave = null;

        // Removing the listeners drops their hold on the fragment. The fields are nulled first,
        // then the listeners are detached.
        btnFirstStepView.setOnClickListener(null);
        btnFirstStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
        btnLastBackView.setOnClickListener(null);
        btnLastBackView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
