package com.selsavex.zxpt.user.ui.dialog.guide;

import android.support.annotation.CallSuper;
import android.view.View;

import com.selsavex.zxpt.user.ui.dialog.MyBaseDialogFragment;

/**
 * Any tap on the root view closes a guide dialog.
 */
public abstract class BaseGuideDialog extends MyBaseDialogFragment {

    /**
     * Subclasses must call super or the dialog can no longer be dismissed by tapping it.
     */
    @CallSuper
    @Override
    protected void initView(View parentView) {
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
}
