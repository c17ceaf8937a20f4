/*
 * Connects the stage evaluation fragment's annotated fields to views in its layout, wires the
 * submit button to clickSubmit, and clears all of it on unbind. Each lookup is required, so a
 * layout missing one of these ids fails when binding, not later.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

public class AddStageEvaluationFragment_ViewBinding implements Unbinder {
    private AddStageEvaluationFragment target;

    private View submitView;

    @UiThread
    public AddStageEvaluationFragment_ViewBinding(final AddStageEvaluationFragment target, View source) {
        this.target = target;

        target.mLayoutEvaContainer = Utils.findRequiredViewAsType(source, R.id.layout_eva_container, "field 'mLayoutEvaContainer'", LinearLayout.class);
        // The submit view is kept in submitView as well as the field so unbind can detach its
        // listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, limiting duplicate submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
        target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mImageGridLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStageEvaluationFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutEvaContainer = null;
        target.mBtnSubmit = null;
        target.mEditComment = null;
        target.mRadioGroup = null;
        target.mImageGridLayout = null;
        // Removing the listener stops the button from holding a reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
