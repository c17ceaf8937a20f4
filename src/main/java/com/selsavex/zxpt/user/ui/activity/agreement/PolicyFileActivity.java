/*
 * Displays a policy document by hosting PolicyFileFragment under a fixed toolbar title with a back
 * control.
 */
package com.selsavex.zxpt.user.ui.activity.agreement;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.agrrement.PolicyFileFragment;

public class PolicyFileActivity extends CommonActivity {

    /**
     * Starts the activity at once instead of returning an intent, so the caller cannot add flags
     * or start it for a result. The document url travels under the policy_file_url key.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, PolicyFileActivity.class);
        intent.putExtra("policy_file_url", url);
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return PolicyFileFragment.getInstance();
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
    }

    @Override
    protected void initView() {
        setToolbarTitle("齐家平安保");
        setToolbarBackView();
    }
}
