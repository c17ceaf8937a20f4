package com.selsavex.zxpt.user.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.feedback.FeedbackFragment;

public class FeedbackActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        return FeedbackFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_feedback);
    }
}
