/*
 * Shows the evaluation form for one complaint. The factory stores the complaint id in the intent,
 * initData reads it back into a field, and getShowFragment passes that field to the fragment
 * factory.
 */
package com.selsavex.zxpt.user.ui.activity.complain;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.complain.ComplaintEvaluationFragment;

public class ComplaintEvaluationActivity extends CommonActivity {

    private int mComplaintId;

    public static Intent getCallingIntent(Context context, int complaintId) {
        Intent intent = new Intent(context, ComplaintEvaluationActivity.class);
        intent.putExtra("intent.extra.COMPLAINT_ID", complaintId);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        // A missing extra yields 0, so a launch not built by getCallingIntent hands the fragment
        // complaint id 0.
        mComplaintId = intent.getIntExtra("intent.extra.COMPLAINT_ID", 0);
    }

    @Override
    protected BaseFragment getShowFragment() {
        // Reads mComplaintId, so it depends on initData having run first; until then the field is
        // still 0.
        return ComplaintEvaluationFragment.getInstance(mComplaintId);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_complaint_evaluation);
        setToolbarBackView();
    }
}
