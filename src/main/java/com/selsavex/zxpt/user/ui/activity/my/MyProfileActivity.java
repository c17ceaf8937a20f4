/*
 * Hosts the user's profile screen in the shared activity shell: initView sets a back button and a
 * fixed title, and getShowFragment supplies a MyProfileFragment.
 */
package com.selsavex.zxpt.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.my.MyProfileFragment;

public class MyProfileActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MyProfileActivity.class);
        // No extras are added, since the profile screen takes no launch arguments.
        return intent;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_my_profile);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return MyProfileFragment.getInstance();
    }
}
