/*
 * Hosts SafeguardDetailsFragment inside the shared activity_common layout, with a back button and
 * a fixed toolbar title.
 */
package com.selsavex.zxpt.user.ui.activity.safeguard;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.safeguard.SafeguardDetailsFragment;

public class SafeguardDetailsActivity extends BaseActivity {
    /**
     * The intent carries no extras, so every launch shows the same content.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SafeguardDetailsActivity.class);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_safeguard);
        setToolbarBackView();

        showFragment(SafeguardDetailsFragment.getInstance());
    }
}
