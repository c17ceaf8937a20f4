/*
 * Shows one service assessment by id, hosting AssessmentDetailFragment built from the id read out
 * of the launching intent. It closes itself when no usable id arrived.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.assessment.AssessmentDetailFragment;

public class AssessmentDetailActivity extends CommonActivity {
    private int mAssessmentId;

    public static Intent getCallingIntent(Context context, int assessmentId) {
        Intent intent = new Intent(context, AssessmentDetailActivity.class);
        intent.putExtra("intent.extra.ASSESSMENT_ID", assessmentId);
        return intent;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        // A missing extra yields 0. getShowFragment passes this field on, so the fragment gets the
        // intent's id only if initData has already run.
        mAssessmentId = data.getIntExtra("intent.extra.ASSESSMENT_ID", 0);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return AssessmentDetailFragment.getInstance(mAssessmentId);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.service_service_assessment);
        setToolbarBackView();
        // A zero or negative id finishes the activity right after the toolbar is set up. This
        // includes the 0 default from a missing extra.
        if (mAssessmentId <= 0) {
            finish();
        }
    }
}
