/*
 * Lists complaints in a container fragment and offers an add button in the toolbar that navigates
 * to complaint creation. The customer id and house address come from the intent and are kept in
 * fields by initData. Those fields feed both the fragment and the add-button navigation.
 */
package com.selsavex.zxpt.user.ui.activity.complain;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.complain.MyComplaintContainerFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ComplaintListActivity extends CommonActivity {

    private String mAddress;
    private String mCustomId;

    /**
     * Launches without extras, so initData reads null for both the customer id and the address.
     * Those nulls reach the fragment and the create-complaint navigation.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ComplaintListActivity.class);
    }

    public static Intent getCallingIntent(Context context, String customerId, String houseAddress) {
        Intent intent = new Intent(context, ComplaintListActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.CUSTOMER_ADDRESS", houseAddress);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        // The base initData runs first, before this class reads its two extras.
        super.initData(intent);
        mCustomId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mAddress = intent.getStringExtra("intent.extra.CUSTOMER_ADDRESS");
    }

    @Override
    protected BaseFragment getShowFragment() {
        return MyComplaintContainerFragment.getInstance(mCustomId, mAddress);
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_my_complaint);
        // The listener reads mCustomId when clicked, not when registered, so it uses whatever
        // value initData stored.
        setToolbarRight(R.drawable.ic_add, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                NavUtils.get().navToCreateComplaint(ComplaintListActivity.this, mCustomId);
            }
        });
    }
}
