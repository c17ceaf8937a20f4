/*
 * Attaches a HomepageAlreadyOpenView to its layout. The two count text views are stored in its
 * fields. Two separate views, the banner and the into-my-home entry, each get a click handler that
 * calls the same intoMyHome() method. Each clickable view is held here only so unbind() can remove
 * its listener.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HomepageAlreadyOpenView_ViewBinding implements Unbinder {
    private HomepageAlreadyOpenView target;

    private View viewTvHomepageAlreadyOpenBanner;
    private View viewTvIntoMyHome;

    @UiThread
    public HomepageAlreadyOpenView_ViewBinding(HomepageAlreadyOpenView target) {
        this(target, target);
    }

    @UiThread
    public HomepageAlreadyOpenView_ViewBinding(final HomepageAlreadyOpenView target, View source) {
        this.target = target;

        View view;
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrent'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotal'", TextView.class);
        // The banner is looked up only for its click and is never assigned to a field of the
        // target.
        view = Utils.findRequiredView(source, R.id.tv_homepage_already_open_banner, "method 'intoMyHome'");
        viewTvHomepageAlreadyOpenBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intoMyHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_into_my_home, "method 'intoMyHome'");
        viewTvIntoMyHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intoMyHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageAlreadyOpenView target = this.target;
        // A binding that is already cleared throws instead of doing nothing, so the owner must
        // call unbind() exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCurrent = null;
        target.mTvTotal = null;

        // Both listeners are removed because each anonymous handler keeps the target reachable
        // from its view.
        viewTvHomepageAlreadyOpenBanner.setOnClickListener(null);
        viewTvHomepageAlreadyOpenBanner = null;
        viewTvIntoMyHome.setOnClickListener(null);
        viewTvIntoMyHome = null;
    }
}
