/*
 * Opens a screen holding a DecorationNeedFragment, with a back button and a fixed toolbar title.
 * The calling intent carries no extras.
 */
package com.selsavex.zxpt.user.ui.activity.decoration_need;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.decoration_need.DecorationNeedFragment;

public class DecorationNeedActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DecorationNeedActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        // A new fragment is created each time one is asked for.
        return DecorationNeedFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_decoration_need);
    }
}
