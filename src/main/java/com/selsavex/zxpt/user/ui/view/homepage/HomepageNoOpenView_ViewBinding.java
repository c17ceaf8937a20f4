/*
 * Binds only a click on rl_open_my_home to HomepageNoOpenView.openMyHome(). No view is stored in
 * the target, so the only state kept is the clicked view, which unbind() uses to detach the
 * listener.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HomepageNoOpenView_ViewBinding implements Unbinder {
    private HomepageNoOpenView target;

    private View viewRlOpenMyHome;

    @UiThread
    public HomepageNoOpenView_ViewBinding(HomepageNoOpenView target) {
        this(target, target);
    }

    @UiThread
    public HomepageNoOpenView_ViewBinding(final HomepageNoOpenView target, View source) {
        this.target = target;

        View view;
        // The message names the bound method, so a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_open_my_home, "method 'openMyHome'");
        viewRlOpenMyHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMyHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageNoOpenView target = this.target;
        // A second call to unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewRlOpenMyHome.setOnClickListener(null);
        viewRlOpenMyHome = null;
    }
}
