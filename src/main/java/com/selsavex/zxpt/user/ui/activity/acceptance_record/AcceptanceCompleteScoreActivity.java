/*
 * Shows the acceptance items screen for one stage. It hosts the fragment from
 * AcceptanceCompleteStoreFragment.getInstance() under a toolbar whose title is built from the
 * stage name in the launching intent. Callers build that intent with getCallingIntent, which
 * stores the customer id, stage id and stage name under string keys.
 */
package com.selsavex.zxpt.user.ui.activity.acceptance_record;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.acceptance_record.AcceptanceCompleteStoreFragment;

public class AcceptanceCompleteScoreActivity extends CommonActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    /**
     * Extras are read back by key, so these key strings must match the readers exactly. initView
     * here reads only the stage name.
     */
    public static Intent getCallingIntent(Context context, String customerId, String stageId, String stageName) {
        Intent intent = new Intent(context, AcceptanceCompleteScoreActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return AcceptanceCompleteStoreFragment.getInstance();
    }

    @Override
    protected void initView() {
        String stageName = getIntent().getStringExtra("intent.extra.STAGE_NAME");
        setToolbarBackView();
        // Java string concatenation turns a missing stage name into the literal text null before
        // the suffix.
        setToolbarTitle(stageName + "验收项目");
    }
}
