/*
 * Hosts the quotation upload fragment and guards leaving it. Both the toolbar back button and the
 * hardware back key open a confirm dialog, and only the dialog's cancel callback finishes the
 * activity. The dialog is shown through the fragment reference saved in getShowFragment, so that
 * path depends on getShowFragment having run.
 */
package com.selsavex.zxpt.user.ui.activity.quotation;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.quotation.QuotationUploadFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class QuotationUploadActivity extends CommonActivity implements ToolbarView.OnToolbarLeftClickListener, ConfirmCancelDialog.OnConfirmCancelClickListener {
    private QuotationUploadFragment mFragment;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, QuotationUploadActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        mFragment = QuotationUploadFragment.getInstance();
        return mFragment;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_quotation_upload);
        // Passes the activity, an OnToolbarLeftClickListener, so a tap on the back arrow can reach
        // onToolbarLeftClick.
        setToolbarBackView(this);
    }

    @Override
    public void onToolbarLeftClick() {
        showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the system does not finish the activity by itself;
        // other keys fall through to super.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void showDialog() {
        ConfirmCancelDialog dialogFragment = ConfirmCancelDialog
                .newInstance(ResourceUtils.getString(R.string.dialog_quit_upload_quotation),
                        ResourceUtils.getString(R.string.dialog_think_again),
                        ResourceUtils.getString(R.string.dialog_quit));
        dialogFragment.setOnConfirmCancelClickListener(this);
        // Relies on mFragment being set, because the dialog is displayed through the fragment
        // rather than the activity.
        mFragment.showDialog(dialogFragment);
    }

    @Override
    public void onClickDialogConfirm() {

    }

    @Override
    public void onClickDialogCancel() {
        finish();
    }
}
