/*
 * Hosts EvaluationDetailFragment under a toolbar titled with the stage name plus a fixed suffix.
 * getCallingIntent packs the evaluation id, stage name and parameter into extras; this activity
 * reads only the stage name, and the fragment's initData reads the id and parameter under the same
 * keys.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class EvaluationDetailActivity extends CommonActivity {

    private String mStageName;

    public static Intent getCallingIntent(Context context, String evaluateId, String stageName, ParameterModel info) {
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("id-evaluate", evaluateId);
        intent.putExtra("name-stage", stageName);
        // The fragment reads this back with getSerializableExtra, so the model is passed as a
        // Serializable.
        intent.putExtra("parameter", info);
        return intent;
    }

    @Override
    protected void initData(final Intent intent) {
        super.initData(intent);
        mStageName = intent.getStringExtra("name-stage");
    }

    @Override
    protected void initView() {
        // Uses mStageName set in initData, so initData must run first; a missing extra leaves it
        // null.
        setToolbarTitle(mStageName + "评价");
        setToolbarBackView();
    }

    @Override
    protected BaseFragment getShowFragment() {
        return EvaluationDetailFragment.getInstance();
    }

}
