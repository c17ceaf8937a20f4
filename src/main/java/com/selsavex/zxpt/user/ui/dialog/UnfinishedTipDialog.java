package com.selsavex.zxpt.user.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

public class UnfinishedTipDialog extends MyBaseDialogFragment {
    /**
     * Takes no arguments; the dialog carries no state of its own.
     */
    public static UnfinishedTipDialog newInstance() {
        UnfinishedTipDialog dialog = new UnfinishedTipDialog();
        return dialog;
    }

    @OnClick(R.id.rl_tip_content)
    public void yesIknow() {
        dismissDialog();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_unfinished_tip;
    }

    @Override
    protected void initView(View parentView) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, or it is not applied.
        setStyle(STYLE_NORMAL, R.style.dialog_transparent);
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by tapping the content or otherwise, so the flag is set
        // once the tip has been closed in any way.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_HOME_REQUIREMENT_FINISH_FLAG, true);
    }
}
