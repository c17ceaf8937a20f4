/*
 * Hosts the construction-focus fragment behind a back-enabled, titled toolbar. The factory intent
 * carries no extras, so the screen takes no input from its caller.
 */
package com.selsavex.zxpt.user.ui.activity.construction;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.construction.ConstructionFocusFragment;

public class ConstructionFocusActivity extends CommonActivity {

    /**
     * Only the target class is set; this activity reads nothing back from the intent.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ConstructionFocusActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return ConstructionFocusFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_construction_focus);
    }
}
