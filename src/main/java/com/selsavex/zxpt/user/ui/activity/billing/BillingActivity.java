/*
 * Opens the billing screen. A static factory packs a customer id, a stage id and a payable phase
 * into the launching intent. The hosted fragment comes from CreateBillingFragment.getInstance(),
 * and the toolbar gets a resource title and a back control.
 */
package com.selsavex.zxpt.user.ui.activity.billing;

import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.billing.CreateBillingFragment;

public class BillingActivity extends CommonActivity {

    /**
     * All three values go in as string extras under fixed keys. Whatever reads them back must use
     * the same keys; nothing in this class reads them.
     */
    public static Intent getCallingIntent(Context context, String customerId, String stageId, String payablePhase) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return CreateBillingFragment.getInstance();
    }

    @Override
    protected void initView() {
        // The title string is resolved through ResourceUtils before being set, rather than by
        // passing the resource id.
        setToolbarTitle(ResourceUtils.getString(R.string.toolbar_billing));
        setToolbarBackView();
    }
}
