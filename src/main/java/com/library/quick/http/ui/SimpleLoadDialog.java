/*
 * Loading dialog that implements ProgressComponent over a weakly held Activity; it creates one
 * Dialog on start and dismisses it on end. As a Handler it also accepts show and dismiss messages
 * on its Looper's thread. Cancelling or dismissing the dialog tells the registered RequestControll
 * to cancel the request.
 */
package com.library.quick.http.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.selsavex.zxpt.user.R;

import java.lang.ref.WeakReference;

public class SimpleLoadDialog extends Handler implements ProgressComponent, DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {

  public static final int SHOW_PROGRESS_DIALOG = 0x01;
  public static final int DISMISS_PROGRESS_DIALOG = 0x02;
  /**
   * 持有 activity 引用 防止内存泄漏
   */
  private final WeakReference<Activity> reference;
  private boolean cancelable;
  private ProgressComponent.RequestControll mProgressListener; //取消监听
  private Dialog mDialog = null;

  public SimpleLoadDialog(Activity c, boolean cancelable) {
    reference = new WeakReference<>(c);
    this.cancelable = cancelable;
  }

  private void create() {
    Activity activity = reference.get();
    // Does nothing when the Activity is gone, finishing or destroyed; isDestroyed exists only from
    // API 17, hence the version check.
    if (activity == null
            || activity.isFinishing()
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
      return;
    }
    // The Dialog is built once and reused until onEndProgress clears it, and a repeat start only
    // shows it if it is hidden.
    if (mDialog == null) {
      activity = reference.get();
      mDialog = new Dialog(activity, R.style.dialog_half_translucent);

      View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_load_dialog, null);
      mDialog.setCanceledOnTouchOutside(false);
      mDialog.setCancelable(cancelable);
      mDialog.setContentView(dialogView);
      mDialog.setOnCancelListener(this);
      mDialog.setOnDismissListener(this);
      Window dialogWindow = mDialog.getWindow();
      dialogWindow.setGravity(Gravity.CENTER);
    }
    if (!mDialog.isShowing()) {
      mDialog.show();
    }
  }

  @Override
  public void onStartProgress() {
    create();
  }

  @Override
  public void onEndProgress() {
    Activity activity = reference.get();
    if (activity == null
            || activity.isFinishing()
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
      return;
    }

    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
      // Clearing the field makes the next start build a fresh Dialog.
      mDialog = null;
    }
  }

  public void setRequestControll(RequestControll cancelListener) {
    this.mProgressListener = cancelListener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Requires setRequestControll to have run before the dialog can be cancelled.
    mProgressListener.cancelRequest();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Fires for any dismissal, including the one from onEndProgress, so ending progress also
    // reaches cancelRequest.
    mProgressListener.cancelRequest();
  }

  @Override
  public void handleMessage(Message msg) {
    // Message codes other than these two are ignored.
    switch (msg.what) {
      case SHOW_PROGRESS_DIALOG:
        create();
        break;
      case DISMISS_PROGRESS_DIALOG:
        onEndProgress();
        break;
    }
  }
}
