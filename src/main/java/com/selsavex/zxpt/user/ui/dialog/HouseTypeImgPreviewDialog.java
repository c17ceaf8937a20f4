/*
 * Shows a confirm/cancel dialog with a message and an image loaded from a URL. newInstance packs
 * the message, button texts and image URL into the arguments bundle, initArgumentsData unpacks
 * them into fields, and initView pushes those fields into the layout's views. A click on either
 * button first dismisses the dialog and then reports the choice to the optional listener.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class HouseTypeImgPreviewDialog extends MyBaseDialogFragment implements View.OnClickListener {

  private String mContent;
  /**
   * The default button texts are resolved from resources when the instance is created;
   * initArgumentsData replaces them only with non-empty bundle values.
   */
  private String mCancelText = ResourceUtils.getString(R.string.dialog_cancel);
  private String mConfirmText = ResourceUtils.getString(R.string.dialog_confirm);
  /**
   * Held only in this field and never put in the arguments bundle, so it must be set again on any
   * new instance.
   */
  private OnConfirmCancelClickListener mOnConfirmCancelClickListener;
  private String mImageUrl;

  /**
   * Passes empty strings for both button texts, so initArgumentsData keeps the resource defaults:
   * for ("msg", "", "", url), both isEmpty checks are true and the buttons show the default cancel
   * and confirm strings.
   */
  public static HouseTypeImgPreviewDialog newInstance(String content, String imgUrl) {
    return newInstance(content, "", "", imgUrl);
  }

  public static HouseTypeImgPreviewDialog newInstance(String msg, String confirmStr,
                                                      String cancelStr,
                                                      String imgUrl) {
    HouseTypeImgPreviewDialog f = new HouseTypeImgPreviewDialog();
    Bundle args = new Bundle();
    args.putString("intent.extra.DIALOG_MESSAGE", msg);
    args.putString("intent.extra.DIALOG_CONFIRM_BTN", confirmStr);
    args.putString("intent.extra.DIALOG_CANCEL_BTN", cancelStr);
    args.putString("intent.extra.IMAGE_URL", imgUrl);
    f.setArguments(args);
    return f;
  }

  public void setOnConfirmCancelClickListener(OnConfirmCancelClickListener onConfirmCancelClickListener) {
    mOnConfirmCancelClickListener = onConfirmCancelClickListener;
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    mContent = bundle.getString("intent.extra.DIALOG_MESSAGE");
    String cancelStr = bundle.getString("intent.extra.DIALOG_CANCEL_BTN");
    // A null or empty value leaves the default text in place.
    if (!TextUtils.isEmpty(cancelStr)) {
      mCancelText = cancelStr;
    }
    String confirmStr = bundle.getString("intent.extra.DIALOG_CONFIRM_BTN");
    if (!TextUtils.isEmpty(confirmStr)) {
      mConfirmText = confirmStr;
    }
    mImageUrl = bundle.getString("intent.extra.IMAGE_URL");
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_confirm_cancel_img;
  }

  @Override
  protected void initView(View parentView) {
    ImageView ivImg = (ImageView) parentView.findViewById(R.id.iv_img);
    TextView tvContent = (TextView) parentView.findViewById(R.id.tv_alert_content);
    Button btnCancel = (Button) parentView.findViewById(R.id.btn_cancel);
    btnCancel.setOnClickListener(this);
    Button btnConfirm = (Button) parentView.findViewById(R.id.btn_confirm);
    btnConfirm.setOnClickListener(this);
    tvContent.setText(mContent);
    btnCancel.setText(mCancelText);
    btnConfirm.setText(mConfirmText);
    // Hands the URL and target ImageView to MyImageUtils, which fills in the picture.
    MyImageUtils.displayPic(mImageUrl, ivImg);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closing; with no listener set, the click only closes the dialog.
        dismissDialog();
        if (mOnConfirmCancelClickListener != null) {
          mOnConfirmCancelClickListener.onClickDialogCancel();
        }
        break;
      case R.id.btn_confirm:
        dismissDialog();
        if (mOnConfirmCancelClickListener != null) {
          mOnConfirmCancelClickListener.onClickDialogConfirm();
        }
        break;
    }
  }

  public interface OnConfirmCancelClickListener {
    void onClickDialogCancel();

    void onClickDialogConfirm();
  }

}
