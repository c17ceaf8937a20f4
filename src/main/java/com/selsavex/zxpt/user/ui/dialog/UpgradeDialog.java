package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;

/**
 * Upgrade dialog
 */
public class UpgradeDialog extends MyBaseDialogFragment implements View.OnClickListener {

    private UpgradeModel mUpgradeModel;
    private String mConfirmText;
    private boolean mIsManual;
    private boolean mIsInstall;
    private OnUpgradeConfirmClickListener mOnUpgradeConfirmClickListener;

    /**
     * The confirm text is resolved to a string here, at creation, and stored in the arguments with
     * the other values.
     */
    public static UpgradeDialog newInstance(
            UpgradeModel upgradeModel,
            @StringRes int confirmId,
            boolean isManual,
            boolean isInstall) {

        UpgradeDialog dialog = new UpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent.extra.UPGRADE_MODEL", upgradeModel);
        bundle.putString("intent.extra.DIALOG_CONFIRM_BTN", ResourceUtils.getString(confirmId));
        bundle.putBoolean("intent.extra.UPGRADE_DIALOG_IS_MANUAL", isManual);
        bundle.putBoolean("intent.extra.UPGRADE_IS_INSTALL", isInstall);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        mUpgradeModel = (UpgradeModel) arguments.getSerializable("intent.extra.UPGRADE_MODEL");
        mConfirmText = arguments.getString("intent.extra.DIALOG_CONFIRM_BTN");
        mIsManual = arguments.getBoolean("intent.extra.UPGRADE_DIALOG_IS_MANUAL");
        mIsInstall = arguments.getBoolean("intent.extra.UPGRADE_IS_INSTALL");
        // Without a model, initView would fail on mUpgradeModel, so the dialog is dismissed.
        if (mUpgradeModel == null) {
            dismissDialog();
        }
    }

    public void setOnUpgradeConfirmClickListener(OnUpgradeConfirmClickListener onUpgradeConfirmClickListener) {
        mOnUpgradeConfirmClickListener = onUpgradeConfirmClickListener;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    protected void initView(View parentView) {
        parentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        Button btnConfirm = (Button) parentView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        TextView tvVersionName = (TextView) parentView.findViewById(R.id.tv_version_name);
        TextView tvContent = (TextView) parentView.findViewById(R.id.tv_upgrade_content);

        tvVersionName.setText(mUpgradeModel.getVersionName());
        // The content is treated as HTML markup, not plain text.
        tvContent.setText(Html.fromHtml(mUpgradeModel.getContent()));
        btnConfirm.setText(mConfirmText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The dialog is dismissed before the cancel preference is written and before the
                // listener runs.
                dismissDialog();
                // Records the skipped version before notifying the listener.
                onCancel();
                if (mOnUpgradeConfirmClickListener != null) {
                    mOnUpgradeConfirmClickListener.onUpgradeCancelClick();
                }
                break;
            // Confirm writes no preference; only cancel records a skipped version.
            case R.id.btn_confirm:
                dismissDialog();
                if (mOnUpgradeConfirmClickListener != null) {
                    mOnUpgradeConfirmClickListener.onUpgradeConfirmClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only an upgrade that was not started manually stores its version code on cancel; install and
     * download cancels go under separate keys.
     */
    private void onCancel() {
        if (!mIsManual) {
            if (mIsInstall) {
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_CANCEL_INSTALL_UPGRADE_VERSION_CODE, mUpgradeModel.getVersionCode());
            } else {
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_CANCEL_DOWNLOAD_UPGRADE_VERSION_CODE, mUpgradeModel.getVersionCode());
            }
        }
    }

    public interface OnUpgradeConfirmClickListener {
        void onUpgradeConfirmClick();
        void onUpgradeCancelClick();
    }
}
