/*
 * Hosts EvaluationListFragment under a toolbar with a back view and a title from resources.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class EvaluationListActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context, String customerId) {
        Intent intent = new Intent(context, EvaluationListActivity.class);
        // Stored under "intent.extra.CUSTOMER_ID"; this activity never reads it, leaving that to
        // code that receives the intent.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return EvaluationListFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_evaluation_list);
    }

}
