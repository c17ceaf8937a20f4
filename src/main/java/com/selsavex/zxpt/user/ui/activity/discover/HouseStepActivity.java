/*
 * Hosts the house-step fragment on a screen with no toolbar and decides what its close button
 * does. A boolean extra set by getCallingIntent picks the mode. In edit mode closing simply
 * finishes the activity; otherwise closing hands off to the fragment to post the house info.
 */
package com.selsavex.zxpt.user.ui.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.discover.HouseStepFragment;

public class HouseStepActivity extends BaseActivity {

    private HouseStepFragment mHouseStepFragment;

    /**
     * Builds the launch intent; the extra key written here must match the key the close handler
     * reads.
     */
    public static Intent getCallingIntent(Context context, boolean isEditHouse) {
        Intent intent = new Intent(context, HouseStepActivity.class);
        intent.putExtra("intent.extra.IS_EDIT_HOUSE", isEditHouse);
        return intent;
    }


    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_house_step;
    }

    @Override
    protected void initView() {
        setGoneToolbar();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than cached; a missing extra counts as not editing, so
                // the click posts instead of closing.
                boolean isEditHouse = getIntent().getBooleanExtra("intent.extra.IS_EDIT_HOUSE", false);
                if(isEditHouse){
                    finish();
                }else {
                    mHouseStepFragment.postMyHouseInfo();
                }
            }
        });
        mHouseStepFragment = HouseStepFragment.getInstance();
        showFragment(mHouseStepFragment);
    }
}
