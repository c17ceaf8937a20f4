/*
 * Single-fragment screen for RequirementQuestionFragment, with a back button and a fixed
 * requirement-question title.
 */
package com.selsavex.zxpt.user.ui.activity.house_requirements;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.RequirementQuestionFragment;

public class RequirementQuestionActivity extends CommonActivity {

    /**
     * getShowFragment passes the fragment no arguments, so the question id can only be reached
     * through this activity's intent, under this exact key.
     */
    public static Intent getCallingIntent(Context context, int questionId) {
        Intent intent = new Intent(context, RequirementQuestionActivity.class);
        intent.putExtra("intent.extra.QUESTION_ID", questionId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return RequirementQuestionFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_requirement_question);
    }
}
