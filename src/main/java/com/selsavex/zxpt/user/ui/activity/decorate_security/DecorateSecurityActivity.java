/*
 * Shows one fragment and keeps the toolbar title in step with it. The fragment reports page
 * changes through the listener, and each report rewrites the title with a one-based page number.
 */
package com.selsavex.zxpt.user.ui.activity.decorate_security;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.decorate_security.DecorateSecurityFragment;

/**
 * 装修保障说明图, 标题跟随当前页码
 */
public class DecorateSecurityActivity extends CommonActivity implements DecorateSecurityFragment.DecorateSecurityPageChangedListener {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DecorateSecurityActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return DecorateSecurityFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        // Sets the first title before any report arrives.
        onPageChanged(0);
    }

    @Override
    public void onPageChanged(int currentPageIndex) {
        // The index is zero-based, so index 2 is shown as page 3.
        setToolbarTitle(getString(R.string.toolbar_decorate_security, currentPageIndex + 1));
    }
}
