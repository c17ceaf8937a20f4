/*
 * Prompt shown when the user is not logged in, with one tap target that opens the login screen.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.view.View;

import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class MyQuotationNoLoginFragment extends BaseFragment {

    public static MyQuotationNoLoginFragment getInstance() {
        return new MyQuotationNoLoginFragment();
    }

    @OnClick(R.id.tv_Login)
    public void clickLogin() {
        // Passes the login_title_quotation_view string resource as the title argument for the
        // login screen.
        NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_quotation_view));
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_quotation_no_login;
    }

    @Override
    protected void initView(View parentView) {

    }
}
