/*
 * Shows a city list screen on the common layout with a fixed title and a back button, filled by a
 * RegionListFragment; it takes no launch arguments.
 */
package com.selsavex.zxpt.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.my.RegionListFragment;

public class RegionListActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, RegionListActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_city_list);
        setToolbarBackView();
        // The fragment goes straight to showFragment and is not kept, so the activity cannot call
        // into it later.
        showFragment(RegionListFragment.getInstance());
    }
}
