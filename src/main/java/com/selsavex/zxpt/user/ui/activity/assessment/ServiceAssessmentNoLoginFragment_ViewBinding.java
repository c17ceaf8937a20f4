/*
 * Wires the tv_login view of ServiceAssessmentNoLoginFragment to clickLogin and undoes that wiring
 * on unbind.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ServiceAssessmentNoLoginFragment_ViewBinding implements Unbinder {
    private ServiceAssessmentNoLoginFragment target;

    /**
     * Holding the clicked view lets unbind remove its listener later without looking the view up
     * again.
     */
    private View view2131690019;

    @UiThread
    public ServiceAssessmentNoLoginFragment_ViewBinding(final ServiceAssessmentNoLoginFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'clickLogin'");
        view2131690019 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the login screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps the fragment reachable.
        view2131690019.setOnClickListener(null);
        view2131690019 = null;
    }
}
