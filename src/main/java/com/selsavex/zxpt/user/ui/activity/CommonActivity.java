/*
 * Fixes the layout and displays the subclass's fragment, so a screen with one fragment only has to
 * supply getShowFragment and set up its toolbar.
 */
package com.selsavex.zxpt.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

/**
 * 只承载一个 Fragment 的页面: 布局 activity_common, initView 之后显示 getShowFragment 给出的 Fragment.
 */
public abstract class CommonActivity extends BaseActivity {

    protected abstract BaseFragment getShowFragment();

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView(View layoutView, Bundle savedInstanceState) {
        super.initView(layoutView, savedInstanceState);
        // Runs after the base setup. getShowFragment is asked here, so subclasses build and wire
        // their fragment inside it.
        showFragment(getShowFragment());
    }
}
