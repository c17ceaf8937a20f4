/*
 * Hosts a customer assessment fragment for one designer. The id travels only in the intent, and
 * the fragment is created with no arguments.
 */
package com.selsavex.zxpt.user.ui.activity.designer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.designer.CustomerAssessmentFragment;

public class CustomerAssessmentActivity extends CommonActivity {

    /**
     * userId 是设计师的 ERP 用户 id
     */
    public static Intent getCallingIntent(Context context, int userId) {
        Intent intent = new Intent(context, CustomerAssessmentActivity.class);
        // Stored as an int, so it must be read with the int getter. The designer screens in this
        // package also pass a separate String designer id.
        intent.putExtra("intent.extra.USER_ID", userId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return CustomerAssessmentFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_customer_assessment);
    }
}
