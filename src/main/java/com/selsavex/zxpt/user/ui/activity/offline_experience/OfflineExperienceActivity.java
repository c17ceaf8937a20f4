/*
 * Puts an OfflineExperienceFragment in the shared activity shell under a fixed title with a back
 * button.
 */
package com.selsavex.zxpt.user.ui.activity.offline_experience;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.offline_experience.OfflineExperienceFragment;

public class OfflineExperienceActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context, String cityName, String exhibitionId) {
        Intent intent = new Intent(context, OfflineExperienceActivity.class);
        // The city name and exhibition id ride on the intent under these keys, but this class
        // never reads them and the fragment factory takes no arguments, so any reader must use the
        // same key strings.
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        intent.putExtra("intent.extra.EXHIBITION_ID", exhibitionId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return OfflineExperienceFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.offline_experience);
        setToolbarBackView();
    }
}
