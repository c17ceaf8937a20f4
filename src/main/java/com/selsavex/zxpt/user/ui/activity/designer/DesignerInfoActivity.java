/*
 * Hosts the designer profile fragment for the designer id in the intent, with this activity's own
 * toolbar hidden.
 */
package com.selsavex.zxpt.user.ui.activity.designer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.designer.DesignerInfoFragment;

public class DesignerInfoActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context, String designerId) {
        Intent intent = new Intent(context, DesignerInfoActivity.class);
        intent.putExtra("intent.extra.DESIGNER_ID", designerId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // Created without arguments; the designer id exists only in this screen's intent.
        return DesignerInfoFragment.getInstance();
    }

    @Override
    protected void initView() {
        // 设计师详情页自带返回键和标题栏
        setGoneToolbar();
    }
}
