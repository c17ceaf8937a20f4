/*
 * Wires ConstrShareEditFragment to its layout. The constructor looks up the cover grid, comment
 * field and tip text by id and stores them in the fragment. It routes taps on the save view to
 * clickSave through a listener that drops rapid repeat taps. unbind reverses this once, nulling
 * the fragment's view fields and removing the click listener.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridSelectLayout;

public class ConstrShareEditFragment_ViewBinding implements Unbinder {
    private ConstrShareEditFragment target;

    /**
     * Holds the save view so unbind can detach its click listener.
     */
    private View view2131689956;

    @UiThread
    public ConstrShareEditFragment_ViewBinding(final ConstrShareEditFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the source view, so a layout lacking one of
        // these views fails here rather than at first use.
        target.mSelectCoverLayout = Utils.findRequiredViewAsType(source, R.id.igsl_cover, "field 'mSelectCoverLayout'", ImageGridSelectLayout.class);
        target.mEtMyComment = Utils.findRequiredViewAsType(source, R.id.et_my_comment, "field 'mEtMyComment'", CleanableTextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickSave'");
        view2131689956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstrShareEditFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSelectCoverLayout = null;
        target.mEtMyComment = null;
        target.mTvTip = null;

        view2131689956.setOnClickListener(null);
        view2131689956 = null;
    }
}
