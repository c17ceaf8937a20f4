/*
 * Notification dialog variant that keeps the title and, on confirm, opens the decoration need
 * screen without reading the target page.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.os.Bundle;

import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.utils.NavUtils;

public class RedirectNotifyDialog extends SampleNotifyDialog {

  public static RedirectNotifyDialog getRedirectInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    RedirectNotifyDialog dialog = new RedirectNotifyDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onSure() {
    // The host activity is passed as context here, and onDismiss finishes that activity right
    // after.
    NavUtils.get().navToDecorationNeed(getActivity());
  }
}
