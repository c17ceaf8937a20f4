/*
 * Push message that opens the decoration need screen when its notification is tapped; its
 * after-click step does nothing. On delivery it asks the homepage to refresh, then opens its
 * dialog unless the user is already on tab index 2 of MainActivity.
 */
package com.selsavex.zxpt.user.model.business.getui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.dialog.notify.RedirectNotifyDialog;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class RedirectNotifyMsg extends SampleNotifyMsg {
    @Override
    public void notifyClickReceiverCallback(Context context) {
        LogManager.onClickEvent("通知推送", "notify_type:" + getNotifyType());
        NavUtils.get().navToDecorationNeed(context);
    }

    @Override
    public void afterOnClickNotifyHandle(Object... args) {
    }

    @Override
    public BaseDialogFragment getDialogFragment() {
        return RedirectNotifyDialog.getRedirectInstance(this);
    }

    @Override
    public void deliveryCallback() {
        // The refresh event is posted even when the dialog is then skipped.
        EventBusUtils.post(new RefreshHomepageEventModel());
        if (isShowDialog(UserApplication.getApplication())) {
            NavUtils.get().navToGetuiDialog(UserApplication.getApplication(), this);
        }
    }

    // No dialog while MainActivity is on top showing tab index 2
    private boolean isShowDialog(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is fetched; if the list is empty, the method falls through and returns
        // true, so the dialog shows.
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if (!taskInfos.isEmpty()) {
            ComponentName topActivity = taskInfos.get(0).topActivity;
            // Example: MainActivity on top with current index 2 returns false; the same activity
            // on index 0, or any other activity on top, returns true.
            if (topActivity.getClassName().equals(MainActivity.class.getName()) && MainActivity.getCurrentIndex() == 2) {
                return false;
            }
        }
        return true;
    }

}
