/*
 * Binds the fragment's pager field to the viewpager view found under a given root, and clears it
 * again on unbind. Each binding can be unbound only once.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;

public class ServiceAssessmentViewPagerFragment_ViewBinding implements Unbinder {
    private ServiceAssessmentViewPagerFragment target;

    @UiThread
    public ServiceAssessmentViewPagerFragment_ViewBinding(ServiceAssessmentViewPagerFragment target, View source) {
        this.target = target;

        // This is a required lookup cast to CustomViewPager. The quoted text names the field in
        // the error if the view is missing or has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceAssessmentViewPagerFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
