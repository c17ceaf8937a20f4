/*
 * Hosts a ConstructionFragment for one customer on the empty layout and sets up no toolbar here;
 * the customer id travels from getCallingIntent through initData to the fragment factory.
 */
package com.selsavex.zxpt.user.ui.activity.new_home;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.new_home.ConstructionFragment;

public class ConstructionActivity extends BaseActivity {
    String mCustomerId;

    public static Intent getCallingIntent(Context context, String customerId) {
        Intent intent = new Intent(context, ConstructionActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initData(Intent intent) {
        // The base class's initData work runs first, before this class reads its own extra.
        super.initData(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected void initView() {
        showFragment(ConstructionFragment.getInstance(mCustomerId));
    }
}
