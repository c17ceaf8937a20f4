/*
 * Hosts the feedback form and puts its submit button in the toolbar. getShowFragment keeps the
 * fragment it creates so the toolbar click can call its send.
 */
package com.selsavex.zxpt.user.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.feedback.FeedbackFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class FeedbackActivity extends CommonActivity {
    /**
     * Assigned only in getShowFragment; the submit click depends on that having run.
     */
    private FeedbackFragment mFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected BaseFragment getShowFragment() {
        mFragment = FeedbackFragment.getInstance();
        return mFragment;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_feedback);
        // 提交交给页面的 send
        setToolbarRight(R.drawable.btn_submit, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                // Uses whichever fragment getShowFragment created last.
                mFragment.send();
            }
        });
    }
}
