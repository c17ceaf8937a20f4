/*
 * Shows a titled toolbar and a hint control, and tapping the hint opens the login page from the
 * hosting activity.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

public class LoginHintFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    public ToolbarView mToolbarView;

    public static LoginHintFragment getInstance() {
        return new LoginHintFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_longin_hint;
    }

    @Override
    protected void initView(View parent) {
        mToolbarView.setTitle(ResourceUtils.getString(R.string.toolbar_new_home_container));
        mToolbarView.setVisibility(View.VISIBLE);
    }

    @OnClick({
            R.id.tv_hint
    })
    void tvHintOnClick() {
        // Opens login with no title argument, unlike the construction dialog's confirm action,
        // which passes one.
        NavUtils.get().navToLogin(getActivity());
    }
}
