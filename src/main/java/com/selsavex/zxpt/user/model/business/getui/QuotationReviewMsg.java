/*
 * Push message for a quotation review result: a click logs the event and opens the result screen
 * for the quotation_id in the target page JSON.
 */
package com.selsavex.zxpt.user.model.business.getui;

import com.selsavex.utils.JsonUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.dialog.notify.QuotationReviewDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.json.JSONException;

public class QuotationReviewMsg extends SampleNotifyMsg {

    @Override
    public void afterOnClickNotifyHandle(Object... arg) {
        try {
            LogManager.onClickEvent("通知推送", "notify_type" + getNotifyType());
            // The key here is snake_case quotation_id, while the sibling messages use camelCase
            // keys; a missing key throws JSONException, which is caught and printed.
            int quotatoinId = JsonUtils.getJSONObject(getTargetPage()).getInt("quotation_id");
            NavUtils.get().navToQuotationReviewResult(UserApplication.getApplication(), quotatoinId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return QuotationReviewDialog.getQuotationReviewDialogInstance(this);
    }
}
