/*
 * Shows the login fragment with the toolbar hidden. The launch intent carries a bind-safeguard
 * flag, a finish target and a title, and only the flag is read here. initData reads the flag from
 * the intent, and getShowFragment then passes it on to the fragment.
 */
package com.selsavex.zxpt.user.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.login.LoginFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class LoginActivity extends CommonActivity implements ToolbarView.OnToolbarLeftClickListener {
    private boolean mIsBindSafeguard;

    public static Intent getCallingIntent(Context context, boolean isBindSafeguard, int finishTarget, String title) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("intent.extra.IS_BIND_SAFEGUARD", isBindSafeguard);
        intent.putExtra("intent.extra.LOGIN_FINISH_TARGET", finishTarget);
        intent.putExtra("intent.extra.TOOLBAR_TITLE", title);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // The fragment gets whatever mIsBindSafeguard holds when this is called, which is false if
        // initData has not yet run; the second argument is always 0, not the finish target from
        // the intent.
        return LoginFragment.getInstance(mIsBindSafeguard, 0);
    }

    @Override
    protected void initView() {
        setGoneToolbar();
    }

    @Override
    public void onToolbarLeftClick() {
        finish();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Defaults to false when the extra is missing.
        mIsBindSafeguard = intent.getBooleanExtra("intent.extra.IS_BIND_SAFEGUARD", false);
    }
}
