/*
 * Push message about construction progress: a click opens the main screen on tab index 2 without
 * reading the target page, and the foreground form of the message is a progress dialog.
 */
package com.selsavex.zxpt.user.model.business.getui;

import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.ui.dialog.notify.ConstrProcessDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ConstProcessMsg extends SampleNotifyMsg {
    @Override
    public void afterOnClickNotifyHandle(Object... arg) {
        // Open the main screen on tab index 2
        NavUtils.get().navToMainActivity(UserApplication.getApplication(), 2);
    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return ConstrProcessDialog.getConstrProcessDialogInstance(this);
    }

}
