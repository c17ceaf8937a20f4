/*
 * Push message that points at a customer's evaluation list: a click logs the event and opens that
 * list for the customerId string in the target page JSON.
 */
package com.selsavex.zxpt.user.model.business.getui;

import com.selsavex.utils.JsonUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.dialog.notify.EvaluationListDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.json.JSONException;

public class EvaluationListMsg extends SampleNotifyMsg {

    @Override
    public void afterOnClickNotifyHandle(Object... arg) {
        try {
            LogManager.onClickEvent("通知推送", "notify_type" + getNotifyType());
            // customerId is read as a string; if it is missing, JSONException is caught and
            // printed, and navigation is skipped.
            String customerId = JsonUtils.getJSONObject(getTargetPage()).getString("customerId");
            NavUtils.get().navToEvaluationList(UserApplication.getApplication(), customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return EvaluationListDialog.getInstance(this);
    }

}
