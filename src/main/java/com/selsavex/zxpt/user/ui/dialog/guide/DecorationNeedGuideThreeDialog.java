package com.selsavex.zxpt.user.ui.dialog.guide;

import android.view.View;

import com.selsavex.zxpt.user.R;

/**
 * Third guide step; like the second, it overrides isTop to return true.
 */
public class DecorationNeedGuideThreeDialog extends BaseGuideDialog {

    public static DecorationNeedGuideThreeDialog newInstance() {
        return new DecorationNeedGuideThreeDialog();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_guide_decoration_need_3;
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
