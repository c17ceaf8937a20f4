/*
 * Push message for an assessment: a click logs the event and opens the assessment detail for the
 * evaluateId in the target page JSON.
 */
package com.selsavex.zxpt.user.model.business.getui;

import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.dialog.MyBaseDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.notify.AssessmentDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.json.JSONException;

public class EvaluateMsg extends SampleNotifyMsg {
    @Override
    public void afterOnClickNotifyHandle(Object... arg) {
        try {
            LogManager.onClickEvent("通知推送", "notify_type" + getNotifyType());
            // If evaluateId is absent or not an int, JSONException is caught and printed, and no
            // screen opens.
            int evaluateId = JsonUtils.getJSONObject(getTargetPage()).getInt("evaluateId");
            NavUtils.get().navToAssessmentDetail(UserApplication.getApplication(), evaluateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares a narrower return type than the superclass method, which Java allows for an
     * override.
     */
    @Override
    public MyBaseDialogFragment getDialogFragment() {
        return AssessmentDialog.getAssessmentDialogInstance(this);
    }


}
