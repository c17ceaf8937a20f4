/*
 * Push message for a complaint: a click logs the event and opens the complaint detail screen, and
 * the foreground form of the message is a complaint dialog.
 */
package com.selsavex.zxpt.user.model.business.getui;

import com.selsavex.utils.JsonUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.dialog.notify.ComplaintDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.json.JSONException;

public class ComplaintMsg extends SampleNotifyMsg {
    @Override
    public void afterOnClickNotifyHandle(Object... arg) {
        try {
            LogManager.onClickEvent("通知推送", "notify_type" + getNotifyType());
            // Both the id and the number come from the target page JSON, which is parsed again for
            // each read; a missing or mistyped key throws JSONException, which is printed, and
            // navigation is skipped.
            int complaintId = JsonUtils.getJSONObject(getTargetPage()).getInt("complaintId");
            String complaintNo = JsonUtils.getJSONObject(getTargetPage()).getString("complaintNo");
            NavUtils.get().navToComplaintDetail(UserApplication.getApplication(), complaintId, complaintNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return ComplaintDialog.getComplaintDialogInstance(this);
    }

}
