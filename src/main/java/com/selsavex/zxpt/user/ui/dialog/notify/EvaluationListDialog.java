/*
 * Notification dialog variant with the title hidden. Confirm opens the evaluation list for the
 * customerId found in the message's target-page JSON. The rest comes from SampleNotifyDialog.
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

public class EvaluationListDialog extends SampleNotifyDialog {

  public static EvaluationListDialog getInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    EvaluationListDialog dialog = new EvaluationListDialog();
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
      // getString also turns a numeric JSON value into text, so either form works. A missing key
      // throws JSONException, which is printed, and the dialog closes without navigating.
      String customerId = targetObject.getString("customerId");
      NavUtils.get().navToEvaluationList(UserApplication.getApplication(), customerId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
