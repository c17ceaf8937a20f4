/*
 * Activity shell for adding an evaluation. It passes the ParameterModel extra to its fragment
 * through the intent, and sends both the toolbar back arrow and the system back key to the
 * fragment's backPress, which asks for confirmation before leaving.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class AddEvaluationActivity extends CommonActivity {

    AddEvaluationFragment mFragment;


    /**
     * The key "parameter" is the one AddEvaluationFragment.initData reads back.
     */
    public static Intent getCallingIntent(Context context, ParameterModel parameterModel) {
        Intent intent = new Intent(context, AddEvaluationActivity.class);
        intent.putExtra("parameter", parameterModel);
        return intent;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_add_evaluation);
        setToolbarBackView();
        setToolbarBackView( new ToolbarView.OnToolbarLeftClickListener() {
            @Override
            public void onToolbarLeftClick() {
                onBackPressed();
            }
        });
    }

    @Override
    protected BaseFragment getShowFragment() {
        // Kept in a field because onBackPressed delegates to this fragment instead of finishing
        // the activity.
        mFragment =AddEvaluationFragment.getInstance();
        return mFragment;
    }


    @Override
    public void onBackPressed() {
        mFragment.backPress();
    }
}
