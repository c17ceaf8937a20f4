/*
 * Hosts one case's detail and lets the fragment set the toolbar title through the listener. The
 * intent carries the case id as an int and the designer id as a String.
 */
package com.selsavex.zxpt.user.ui.activity.designer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.designer.DesignerCaseDetailFragment;

/**
 * 案例详情, 标题为案例标题
 */
public class DesignerCaseDetailActivity extends CommonActivity implements DesignerCaseDetailFragment.OnToolbarChangeListener {

    public static Intent getCallingIntent(Context context, int caseId, String designerId) {
        Intent intent = new Intent(context, DesignerCaseDetailActivity.class);
        intent.putExtra("intent.extra.DESIGNER_CASE_ID", caseId);
        intent.putExtra("intent.extra.DESIGNER_ID", designerId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        DesignerCaseDetailFragment fragment = new DesignerCaseDetailFragment();
        // Without this listener the fragment has no way to set the title.
        fragment.setListener(this);
        return fragment;
    }

    @Override
    protected void initView() {
        // No title is set here; it changes only when onTitleChange is called.
        setToolbarBackView();
    }

    @Override
    public void onTitleChange(String title) {
        setToolbarTitle(title);
    }
}
