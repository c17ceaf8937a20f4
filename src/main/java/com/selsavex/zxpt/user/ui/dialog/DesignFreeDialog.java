/*
 * Shows a confirm/cancel prompt whose layout text has one keyword recoloured yellow, forwards the
 * choice to an optional Listener, and records in shared preferences that the prompt was dismissed.
 * Both buttons dismiss first and then notify the listener. The preference flag is set in
 * onDismiss, so it is written for any dismissal that reaches that callback.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

public class DesignFreeDialog extends MyBaseDialogFragment {


    Listener mListener;
    public static DesignFreeDialog newInstance() {
        DesignFreeDialog f = new DesignFreeDialog();
        return f;
    }

    @BindView(R.id.tv_alert_content) TextView mTvContent;

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        dismissDialog();
        if (mListener != null) {
            mListener.cancle();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void clickConfirm() {
        dismissDialog();
        if (mListener != null) {
            mListener.sure();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog){
        super.onDismiss(dialog);
        // Set to true on each dismissal, so other code can read PREF_HOME_REQUIREMENT_DESIGN_FLAG
        // to tell that the prompt has been closed at least once.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_HOME_REQUIREMENT_DESIGN_FLAG, true);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_design_free;
    }

    @Override
    protected void initView(View parentView) {
        // The text to colour is the content already present in the layout, not an argument; the
        // keyword string from resources is coloured with R.color.yellow_FFAE00 inside it.
        SpannableStringBuilder spannableStringBuilder = StringUtils.getMatchKeywordColorStr(
                mTvContent.getText().toString(),
                ResourceUtils.getString(R.string.dialog_design_free_content_yellow),
                0,
                R.color.yellow_FFAE00
        );
        mTvContent.setText(spannableStringBuilder);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    public interface Listener {
        void sure();
        void cancle();
    }
}
