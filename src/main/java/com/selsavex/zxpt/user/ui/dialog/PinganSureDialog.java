/*
 * Asks the user to confirm a name, phone number and address before going on. newInstance puts the
 * values into the arguments bundle, initArgumentsData keeps the whole bundle, and initView reads
 * the values from it into three bound TextViews. Each button dismisses the dialog and then calls
 * the optional listener.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;

public class PinganSureDialog extends MyBaseDialogFragment {

  private OnConfirmCancelClickListener mListener;


  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;
  @BindView(R.id.tv_address)
  TextView mTvAddress;

  /**
   * The whole arguments bundle is kept, and the values are read from it only in initView.
   */
  private Bundle mArgs;

  public static PinganSureDialog newInstance(String name, String phoneNumeber,
                                             String idNumber,
                                             String address) {
    PinganSureDialog f = new PinganSureDialog();
    Bundle args = new Bundle();
    // The message and button keys are reused for personal data: the name goes under the message
    // key, the ID number under the confirm key, the address under the cancel key, and the phone
    // number under "key-phone".
    args.putString("intent.extra.DIALOG_MESSAGE", name);
    args.putString("intent.extra.DIALOG_CONFIRM_BTN", idNumber);
    args.putString("intent.extra.DIALOG_CANCEL_BTN", address);
    args.putString("key-phone", phoneNumeber);
    f.setArguments(args);
    return f;
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    mArgs = bundle;
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_ping_an_sure;
  }

  @Override
  protected void initView(View parentView) {
    mTvName.setText(mArgs.getString("intent.extra.DIALOG_MESSAGE"));
    // The address is read back from the cancel-button key, where newInstance put it.
    mTvAddress.setText(mArgs.getString("intent.extra.DIALOG_CANCEL_BTN"));
    mTvPhone.setText(mArgs.getString("key-phone"));
  }

  @OnClick(R.id.btn_cancel)
  void onClickDialogCancel() {
    // The dialog is closed before the listener is called; with no listener set, the click only
    // closes it.
    dismiss();
    if (mListener != null) {
      mListener.onClickDialogCancel();
    }
  }

  @OnClick(R.id.btn_confirm)
  void onClickDialogConfirm() {
    dismiss();
    if (mListener != null) {
      mListener.onClickDialogConfirm();
    }
  }

  /**
   * Returns this so the listener can be chained after newInstance.
   */
  public PinganSureDialog setListener(OnConfirmCancelClickListener listener) {
    this.mListener = listener;
    return this;
  }

  public interface OnConfirmCancelClickListener {
    void onClickDialogCancel();

    void onClickDialogConfirm();
  }


}
