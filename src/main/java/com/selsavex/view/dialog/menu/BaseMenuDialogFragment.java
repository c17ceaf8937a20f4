/*
 * Makes every menu dialog sit at the bottom of the window by answering true to the parent's
 * isBottom query.
 */
package com.selsavex.view.dialog.menu;

import com.selsavex.view.dialog.BaseDialogFragment;

/**
 * 从底部弹出的菜单对话框
 */
public abstract class BaseMenuDialogFragment extends BaseDialogFragment {

    @Override
    protected boolean isBottom() {
        return true;
    }
}
