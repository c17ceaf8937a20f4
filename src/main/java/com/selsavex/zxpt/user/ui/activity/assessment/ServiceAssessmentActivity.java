/*
 * Hosts the service assessment screen and keeps it in step with the login state.
 * createCurrentFragment picks the login prompt or the assessment list from the stored login flag.
 * It runs when the activity first asks for a fragment, and again whenever that flag changes in
 * shared preferences, through the listener registered in initData and removed in onDestroy.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class ServiceAssessmentActivity extends CommonActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ServiceAssessmentActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return createCurrentFragment();
    }

    /**
     * A false login flag selects ServiceAssessmentNoLoginFragment, and a true one selects
     * ServiceAssessmentListFragment.
     */
    private BaseFragment createCurrentFragment() {
        return !CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN) ?
                ServiceAssessmentNoLoginFragment.getInstance() : ServiceAssessmentListFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.service_service_assessment);
        setToolbarBackView();
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        // Registering here pairs with the unregister in onDestroy, so the preference store stops
        // holding this activity once it is destroyed.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other preference keys are ignored. Only a login change builds a fresh fragment; for
        // example, logging in from the prompt replaces it with the list.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            showFragment(createCurrentFragment());
        }
    }
}
