/*
 * Shows MyHouseRequirementFragment in the common single-fragment activity frame, with a back
 * button and the my-house-requirement toolbar title.
 */
package com.selsavex.zxpt.user.ui.activity.house_requirements;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.MyHouseRequirementFragment;

public class MyHouseRequirementActivity extends CommonActivity {

    /**
     * This launch helper is named getCallIntent, not getCallingIntent as on the sibling screens,
     * so callers must use this name. The intent carries no extras.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, MyHouseRequirementActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return MyHouseRequirementFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_my_house_requirement);
    }
}
