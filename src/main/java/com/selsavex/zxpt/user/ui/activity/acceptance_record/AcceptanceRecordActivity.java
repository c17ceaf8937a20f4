/*
 * Opens the acceptance record list for one customer, hosting AcceptanceRecordFragment under a
 * fixed toolbar title with a back control.
 */
package com.selsavex.zxpt.user.ui.activity.acceptance_record;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.acceptance_record.AcceptanceRecordFragment;

public class AcceptanceRecordActivity extends CommonActivity {

    /**
     * The customer id is the only extra. This class never reads it, so it is left for the hosted
     * fragment or the base class.
     */
    public static Intent getCallingIntent(Context context, String customerId) {
        Intent intent = new Intent(context, AcceptanceRecordActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return AcceptanceRecordFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_acceptance_record);
    }
}
