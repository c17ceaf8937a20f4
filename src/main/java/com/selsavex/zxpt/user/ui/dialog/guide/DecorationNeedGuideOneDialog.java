package com.selsavex.zxpt.user.ui.dialog.guide;

import android.view.View;

import com.selsavex.zxpt.user.R;

/**
 * First guide step; it does not override isTop, so it keeps the base value.
 */
public class DecorationNeedGuideOneDialog extends BaseGuideDialog {

    public static DecorationNeedGuideOneDialog newInstance() {
        return new DecorationNeedGuideOneDialog();
    }
    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_guide_decoration_need_1;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
    }
}
