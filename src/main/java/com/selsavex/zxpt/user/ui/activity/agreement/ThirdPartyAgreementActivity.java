/*
 * Shows an agreement screen for a customer's stage by hosting ThirdPartyAgrrementFragment, in one
 * of two modes. getCallingIntent builds the plain third-party agreement intent. open starts the
 * activity at once with a boolean flag set, and initView reads that flag to pick the toolbar
 * title.
 */
package com.selsavex.zxpt.user.ui.activity.agreement;

import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.agrrement.ThirdPartyAgrrementFragment;

public class ThirdPartyAgreementActivity extends CommonActivity {

    /**
     * Sets no boolean-isSupervision extra, so initView falls back to false and shows the string
     * resource title.
     */
    public static Intent getCallingIntent(Context context, String customerId, String stageId) {
        Intent intent = new Intent(context, ThirdPartyAgreementActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    /**
     * Carries the same customer and stage ids as getCallingIntent, plus the flag set to true,
     * which makes initView show the supervision agreement title instead.
     */
    public static void open(Context context, String customerId, String stageId) {
        Intent intent = new Intent(context, ThirdPartyAgreementActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("boolean-isSupervision", true);// 是否显示监理服务条款
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return ThirdPartyAgrrementFragment.getInstance();
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
    }

    @Override
    protected void initView() {
        // The default of false covers intents built by getCallingIntent, which never set this key.
        if (getIntent().getBooleanExtra("boolean-isSupervision", false)) {
            setToolbarTitle("监理服务协议");
        } else {
            setToolbarTitle(ResourceUtils.getString(R.string.toolbar_third_party_agrrement));
        }
        setToolbarBackView();
    }
}
