/*
 * Connects ExperienceEditCoverFragment's two annotated view fields and its save click to the views
 * of an inflated layout, and undoes that link on unbind. The constructor fills the fields and
 * installs the click listener; unbind clears both and may run only once per binding.
 */
package com.selsavex.zxpt.user.ui.fragment.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridSelectLayout;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

public class ExperienceEditCoverFragment_ViewBinding implements Unbinder {
    private ExperienceEditCoverFragment target;

    /**
     * Keeps the save view so unbind can remove its listener.
     */
    private View view2131689956;

    @UiThread
    public ExperienceEditCoverFragment_ViewBinding(final ExperienceEditCoverFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is absent or of another type, and the quoted text
        // names the field or method in that error.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.itel_title, "field 'mLayoutTitle'", ItemTextEditLayout.class);
        target.mSelectCoverLayout = Utils.findRequiredViewAsType(source, R.id.igsl_cover, "field 'mSelectCoverLayout'", ImageGridSelectLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickSave'");
        view2131689956 = view;
        // The debouncing listener keeps quick repeat taps from each calling clickSave.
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
        // The target is copied to a local before the field is cleared, so a second unbind sees
        // null and throws instead of touching the views again.
        ExperienceEditCoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mSelectCoverLayout = null;

        view2131689956.setOnClickListener(null);
        view2131689956 = null;
    }
}
