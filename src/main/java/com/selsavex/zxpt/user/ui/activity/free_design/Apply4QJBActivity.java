/*
 * Hosts Apply4QJBFragment inside CommonActivity's shared single-fragment frame, and gives the
 * toolbar a back button and the safeguard title.
 */
package com.selsavex.zxpt.user.ui.activity.free_design;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.free_design.Apply4QJBFragment;

public class Apply4QJBActivity extends CommonActivity {

    /**
     * The intent carries no extras, so this screen takes no input from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, Apply4QJBActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return Apply4QJBFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_safeguard);
    }
}
