/*
 * Notification dialog variant with the title hidden. Confirm opens complaint detail, passing the
 * complaintId and complaintNo read from the message's target-page JSON. Display, dismissal and
 * queue handling are inherited from SampleNotifyDialog.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.os.Bundle;
import android.view.View;

import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintDialog extends SampleNotifyDialog {

  public static ComplaintDialog getComplaintDialogInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    ComplaintDialog dialog = new ComplaintDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override protected void initView(View parentView) {
    super.initView(parentView);
    parentView.findViewById(R.id.layout_dialog_title).setVisibility(View.GONE);
  }

  @Override public void onSure() {
    try {
      final JSONObject targetObject = JsonUtils.getJSONObject(mSampleNotifyMsg.getTargetPage());
      int complaintId = targetObject.getInt("complaintId");
      // Both keys must be present, and complaintId must be an integer; otherwise JSONException is
      // printed, no navigation happens, and the dialog still closes.
      String complaintNo = JsonUtils.getJSONObject(mSampleNotifyMsg.getTargetPage()).getString(
          "complaintNo");
      NavUtils.get()
          .navToComplaintDetail(UserApplication.getApplication(), complaintId, complaintNo);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
