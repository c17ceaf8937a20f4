/*
 * Wires the share screen's views to fields of ConstrShareActivity, and their clicks to navToEdit,
 * clickShare and clickBack. The constructor looks up each view from a root and stores it on the
 * activity. It also keeps a private reference to every clickable view so that unbind can later
 * remove the listeners. unbind nulls the activity's fields and the listeners in one pass, and can
 * run only once.
 */
package com.selsavex.zxpt.user.ui.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ConstrShareActivity_ViewBinding implements Unbinder {
    private ConstrShareActivity target;

    /**
     * These are kept only so unbind can detach the listeners. The back view has no field on the
     * activity.
     */
    private View viewLayoutCover;
    private View viewIvShare;
    private View viewIvBack;

    @UiThread
    public ConstrShareActivity_ViewBinding(ConstrShareActivity target) {
        // With no root given, lookups start at the window's decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstrShareActivity_ViewBinding(final ConstrShareActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_cover, "field 'mLayoutCover' and method 'navToEdit'");
        target.mLayoutCover = view;
        viewLayoutCover = view;
        // The debouncing listener drops rapid repeated taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navToEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'clickShare'");
        // One lookup serves both the field, cast to ImageView, and the click listener.
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
        // This view is bound for its click only; nothing on the activity holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstrShareActivity target = this.target;
        // target is nulled first, so any later unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mLayoutCover = null;
        target.mIvShare = null;

        viewLayoutCover.setOnClickListener(null);
        viewLayoutCover = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
