/*
 * View callbacks to show a request dialog, optionally cancelable, and dismiss it.
 */
package com.selsavex.zxpt.user.presenter.common.mvp_view;

import com.selsavex.zxpt.user.presenter.MvpView;

public interface MvpDialogView extends MvpView {
    void showRequestDialog(String content, boolean isCancelable);
    void dismissRequestDialog();
}
