/*
 * Binds three views in a MeNoLoginHeaderView to its fields and sends clicks on all three to
 * clickLoginOrRegister through debouncing listeners. Each view is also kept here so unbind can
 * detach its listener. unbind may run only once, and afterwards the target's three fields are
 * null.
 */
package com.selsavex.zxpt.user.ui.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class MeNoLoginHeaderView_ViewBinding implements Unbinder {
    private MeNoLoginHeaderView target;

    private View viewUserIcon;
    private View viewLogin;
    private View viewRegister;

    @UiThread
    public MeNoLoginHeaderView_ViewBinding(MeNoLoginHeaderView target) {
        // The one-argument form uses the target view itself as the root for every lookup.
        this(target, target);
    }

    @UiThread
    public MeNoLoginHeaderView_ViewBinding(final MeNoLoginHeaderView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a missing view
        // fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.uiv_user_icon, "field 'mUserIconView' and method 'clickLoginOrRegister'");
        target.mUserIconView = Utils.castView(view, R.id.uiv_user_icon, "field 'mUserIconView'", UserIconView.class);

        viewUserIcon = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls
        // clickLoginOrRegister once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLoginOrRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'clickLoginOrRegister'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);

        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLoginOrRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'clickLoginOrRegister'");
        target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);

        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLoginOrRegister();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeNoLoginHeaderView target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserIconView = null;
        target.mTvLogin = null;
        target.mTvRegister = null;

        // Clearing each listener releases the anonymous listeners, which capture target, before
        // the stored view references are dropped.
        viewUserIcon.setOnClickListener(null);
        viewUserIcon = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
