/*
 * Shown in place of the assessment list while the user is logged out. Its only behaviour is a
 * login button that opens the login screen with a title string for this feature.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.view.View;

import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ServiceAssessmentNoLoginFragment extends BaseFragment  {

    public static ServiceAssessmentNoLoginFragment getInstance() {
        return new ServiceAssessmentNoLoginFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_service_assessment_no_login;
    }

    @Override
    protected void initView(View parentView) {
    }

    @OnClick(R.id.tv_login)
    public void clickLogin() {
        // After login, the preference listener in ServiceAssessmentActivity swaps this fragment
        // for the list, so nothing here needs to handle a result.
        NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_service_assessment));
    }

}
