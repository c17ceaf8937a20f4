/*
 * Hosts a case list and lets it drive the toolbar. The fragment is given this activity as its
 * listener and reports the case count through onTitleChange.
 */
package com.selsavex.zxpt.user.ui.activity.designer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.designer.DesignerCaseFragment;

/**
 * 设计师案例列表, 标题显示案例数
 */
public class DesignerCaseActivity extends CommonActivity implements DesignerCaseFragment.OnToolbarChangeListener {

    public static Intent getCallingIntent(Context context, String designerId, int userId) {
        Intent intent = new Intent(context, DesignerCaseActivity.class);
        intent.putExtra("intent.extra.DESIGNER_ID", designerId);
        // Carries both the String designer id and the int user id as separate values.
        intent.putExtra("intent.extra.USER_ID", userId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        DesignerCaseFragment fragment = new DesignerCaseFragment();
        // The listener is set before the fragment is shown, so its first count report already
        // reaches the toolbar.
        fragment.setListener(this);
        return fragment;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        // Shows a count of 0 until the fragment reports.
        onTitleChange(0);
    }

    @Override
    public void onTitleChange(int count) {
        setToolbarTitle(getString(R.string.toolbar_designer_case, count));
    }
}
