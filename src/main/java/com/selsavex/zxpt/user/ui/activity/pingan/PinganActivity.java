/*
 * Shows the Pingan screen in the shared activity shell: initView sets the title and a back button,
 * and getShowFragment supplies a PinganFragment.
 */
package com.selsavex.zxpt.user.ui.activity.pingan;

import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.pingan.PinganFragment;

public class PinganActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context, String customerId, String stageId) {
        Intent intent = new Intent(context, PinganActivity.class);
        // The customer and stage ids travel only as extras under these keys; neither this class
        // nor the fragment factory call takes them, so any reader must match these strings.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return PinganFragment.getInstance();
    }

    @Override
    protected void initView() {
        // Here the title goes through ResourceUtils as a resolved string instead of as a resource
        // id.
        setToolbarTitle(ResourceUtils.getString(R.string.toolbar_pingan));
        setToolbarBackView();
    }
}
