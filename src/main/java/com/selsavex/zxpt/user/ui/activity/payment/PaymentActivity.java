/*
 * Opens the payment screen in the shared activity shell: the caller supplies a customer id, a
 * stage id and a payable phase, initView sets the title and a back button, and getShowFragment
 * supplies a PaymentFragment.
 */
package com.selsavex.zxpt.user.ui.activity.payment;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.payment.PaymentFragment;

public class PaymentActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context, String customerId, String stageId,
                                          String payablePhase) {
        Intent intent = new Intent(context, PaymentActivity.class);
        // None of these three extras is read in this class, and PaymentFragment.getInstance takes
        // none, so whatever reads them has to use these exact key strings.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        return intent;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_payment);
        setToolbarBackView();
    }

    @Override
    protected BaseFragment getShowFragment() {
        return PaymentFragment.getInstance();
    }
}
