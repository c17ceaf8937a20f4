/*
 * Binds DecorationOfferFragment's views and click handlers to an inflated layout and undoes the
 * binding on unbind. The constructor looks up the city label, the area field and the commit button
 * by id. It stores the first two into the fragment's fields and routes clicks on the label and the
 * button to onTvContentClick and onBtnCommit through debouncing listeners. unbind clears those
 * fields and listeners and may be called only once.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationOfferFragment_ViewBinding implements Unbinder {
    private DecorationOfferFragment target;

    private View tvContentView;
    private View btnCommitView;

    @UiThread
    public DecorationOfferFragment_ViewBinding(final DecorationOfferFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; the description string names
        // them in the error raised if the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onTvContentClick'");
        target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Kept so unbind can detach its listener after the fragment field is nulled.
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvContentClick();
            }
        });
        target.mEtArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mEtArea'", EditText.class);
        // The commit button is bound only for its click, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onBtnCommit'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCommit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorationOfferFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mEtArea = null;

        tvContentView.setOnClickListener(null);
        tvContentView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
