/*
 * Notification dialog variant with the title hidden. Confirm opens the quotation review result for
 * the quotation_id in the message's target-page JSON. Creation, buttons and queue continuation are
 * inherited from SampleNotifyDialog.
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

public class QuotationReviewDialog extends SampleNotifyDialog {

  public static QuotationReviewDialog getQuotationReviewDialogInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    QuotationReviewDialog dialog = new QuotationReviewDialog();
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
      // This key is snake_case, unlike the camelCase keys read by the sibling dialogs. A missing
      // or non-integer value throws JSONException, which is only printed, so the dialog closes
      // with no navigation.
      int quotationId = targetObject.getInt("quotation_id");
      NavUtils.get()
          .navToQuotationReviewResult(UserApplication.getApplication(), quotationId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
