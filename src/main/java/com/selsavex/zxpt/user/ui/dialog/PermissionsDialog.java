/*
 * Explains a missing permission and offers to open the app's system settings. It extends
 * BaseDialogFragment directly, so it does not get MyBaseDialogFragment's bind and unbind handling.
 * getInstance stores the text under a title key, and initView shows it in the tv_content view. The
 * confirm button opens settings and the cancel button closes the dialog.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.utils.permissions.PermissionsUtils;

public class PermissionsDialog extends BaseDialogFragment {

  @BindView(R.id.tv_content)
  TextView mTvTitle;

  private String mTitle;

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The style must be set before super builds the Dialog, or the frameless transparent style
    // would not apply to it.
    setStyle(STYLE_NO_FRAME, R.style.dialog_transparent);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_permissions;
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    super.initArgumentsData(bundle);
    mTitle = bundle.getString("intent.extra.DIALOG_TITLE");
  }

  @Override
  protected void initView(View parentView) {
    // The null check stops initView from throwing if mTvTitle has not been bound yet.
    if (mTvTitle != null) {
      mTvTitle.setText(mTitle);
    }
  }

  public static PermissionsDialog getInstance(String title) {
    PermissionsDialog dialog = new PermissionsDialog();
    Bundle b = new Bundle();
    b.putString("intent.extra.DIALOG_TITLE", title);
    dialog.setArguments(b);
    return dialog;
  }

  @OnClick(R.id.confirm_btn)
  void navToSetting() {
    // Uses the application context to open the app's settings screen, then closes the dialog.
    PermissionsUtils.startAppSetting(UserApplication.getApplication());
    dismiss();
  }

  @OnClick(R.id.cancel_btn)
  void cancelDialog() {
    dismissDialog();
    dismiss();
  }

}
