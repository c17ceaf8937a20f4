/*
 * Wires a SplashGuideItemFragment to its page layout. The image, title, description and indicator
 * views are found under source and stored in the fragment. tv_open is both stored as mTvOpen and
 * given a click handler that calls clickOpen(). unbind() nulls every stored reference, removes the
 * listener, and throws if it is called a second time.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.viewpager.CircleIndicator;

public class SplashGuideItemFragment_ViewBinding implements Unbinder {
    private SplashGuideItemFragment target;

    private View viewTvOpen;

    @UiThread
    public SplashGuideItemFragment_ViewBinding(final SplashGuideItemFragment target, View source) {
        this.target = target;

        View view;
        target.mIviPic = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIviPic'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCircleIndicator'", CircleIndicator.class);
        // One lookup serves both the field and the click method, and castView then checks that the
        // found view is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'clickOpen'");
        target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        viewTvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOpen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashGuideItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIviPic = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mCircleIndicator = null;
        target.mTvOpen = null;

        // Removing the listener drops the anonymous handler's hold on the fragment, so the view no
        // longer keeps the fragment reachable.
        viewTvOpen.setOnClickListener(null);
        viewTvOpen = null;
    }
}
