package com.selsavex.zxpt.user.ui.dialog.menu;

/**
 * 旧包名下的菜单对话框基类, 与 {@link com.selsavex.view.dialog.menu.BaseMenuDialogFragment} 是同一个基类.
 */
public abstract class BaseMenuDialogFragment extends com.selsavex.view.dialog.menu.BaseMenuDialogFragment {
}
