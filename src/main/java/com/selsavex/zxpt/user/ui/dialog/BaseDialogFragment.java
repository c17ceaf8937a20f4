package com.selsavex.zxpt.user.ui.dialog;

/**
 * 本包对话框沿用的旧名, 与 {@link com.selsavex.view.dialog.BaseDialogFragment} 是同一个基类.
 */
public abstract class BaseDialogFragment extends com.selsavex.view.dialog.BaseDialogFragment {
}
