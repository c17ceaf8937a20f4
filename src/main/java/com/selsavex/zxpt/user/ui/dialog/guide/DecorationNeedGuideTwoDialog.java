package com.selsavex.zxpt.user.ui.dialog.guide;

import android.view.View;

import com.selsavex.zxpt.user.R;

/**
 * Second guide step; overrides isTop to return true.
 */
public class DecorationNeedGuideTwoDialog extends BaseGuideDialog {

    public static DecorationNeedGuideTwoDialog newInstance() {
        return new DecorationNeedGuideTwoDialog();
    }
    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_guide_decoration_need_2;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
    }

    @Override
    protected boolean isTop() {
        return true;
    }
}
