/*
 * Shows the failed acceptance screen, hosting AcceptanceFailFragment under a fixed toolbar title
 * with a back control. getCallingIntent packs the customer, the stage and the two payable phase
 * values into the intent. Nothing in this class reads them, so they stay available by key to the
 * hosted fragment or the base class.
 */
package com.selsavex.zxpt.user.ui.activity.acceptance_record;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.acceptance_record.AcceptanceFailFragment;

public class AcceptanceFailActivity extends CommonActivity {


    /**
     * Every argument is stored as a string extra, and a null argument reads back as null from
     * getStringExtra.
     */
    public static Intent getCallingIntent(Context context, String customerId, String stageId, String stageName,
                                          String payablePhase, String userPayablePhase) {
        Intent intent = new Intent(context, AcceptanceFailActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        intent.putExtra("intent.extra.USER_PAYABLE_PHASE", userPayablePhase);
        return intent;
    }
    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_acceptance_fail);
        setToolbarBackView();
    }

    @Override
    protected BaseFragment getShowFragment() {
        return AcceptanceFailFragment.getInstance();
    }
}
