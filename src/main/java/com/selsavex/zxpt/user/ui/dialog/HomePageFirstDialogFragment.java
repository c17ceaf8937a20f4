/*
 * Shows the dialog_home_page_first notice in a dialog; its only control, btn_got_it, closes it
 * through the base class's dismissDialog, and nothing here records that it was seen.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;

import com.selsavex.zxpt.user.R;

/**
 * 首次进入首页时显示一次的说明, 点击按钮关闭 (是否已显示由 HomePagePresenter 记录)
 */
public class HomePageFirstDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_home_page_first;
    }

    @Override
    protected void initView(View parentView) {
        parentView.findViewById(R.id.btn_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
}
