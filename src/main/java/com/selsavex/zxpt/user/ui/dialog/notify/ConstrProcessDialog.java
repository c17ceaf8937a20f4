/*
 * Notification dialog variant with the title hidden whose confirm opens the main activity with the
 * argument 2, without reading the message's target page. Display, dismissal and queue handling are
 * inherited from SampleNotifyDialog.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ConstrProcessDialog extends SampleNotifyDialog {

  public static ConstrProcessDialog getConstrProcessDialogInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    ConstrProcessDialog dialog = new ConstrProcessDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override protected void initView(View parentView) {
    super.initView(parentView);
    parentView.findViewById(R.id.layout_dialog_title).setVisibility(View.GONE);
  }

  @Override public void onSure() {
    // Navigation uses the application context rather than the host activity, which onDismiss
    // finishes right after this runs.
    NavUtils.get().navToMainActivity(UserApplication.getApplication(), 2);
  }
}
