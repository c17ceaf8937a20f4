/*
 * Hosts SettingsFragment in the CommonActivity frame, and puts a back button and the settings
 * title in the toolbar.
 */
package com.selsavex.zxpt.user.ui.activity.settings;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.settings.SettingsFragment;

public class SettingsActivity extends CommonActivity {

    /**
     * Creates a launch intent with no extras, since the screen needs no input from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return SettingsFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_settings);
    }
}
