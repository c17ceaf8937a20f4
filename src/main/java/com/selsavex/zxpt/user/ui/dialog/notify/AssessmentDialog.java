/*
 * Notification dialog variant with the title hidden. Confirm opens an assessment detail page for
 * the evaluateId read from the message's target-page JSON. Construction, argument loading, button
 * handling and queue continuation come from SampleNotifyDialog; only the view tweak and onSure
 * differ.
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

public class AssessmentDialog extends SampleNotifyDialog {

  public static AssessmentDialog getAssessmentDialogInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    AssessmentDialog dialog = new AssessmentDialog();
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
      // A missing or non-integer evaluateId throws JSONException, which is only printed, so
      // confirm then just closes the dialog without navigating.
      int assessId = targetObject.getInt("evaluateId");
      NavUtils.get().navToAssessmentDetail(UserApplication.getApplication(), assessId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
