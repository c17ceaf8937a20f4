/*
 * Connects a SplashGuideFragment to its inflated layout. The constructor finds the pager and the
 * skip view under source, stores the pager in the fragment, and sends skip clicks to
 * target.skip(). unbind() undoes this and may run only once.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;

public class SplashGuideFragment_ViewBinding implements Unbinder {
    private SplashGuideFragment target;

    /**
     * Kept only so unbind() can detach the click listener, since the skip view is never stored in
     * the fragment.
     */
    private View viewTvSkip;

    @UiThread
    public SplashGuideFragment_ViewBinding(final SplashGuideFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'skip'");
        viewTvSkip = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so one quick
        // double tap does not run skip() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashGuideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        viewTvSkip.setOnClickListener(null);
        viewTvSkip = null;
    }
}
