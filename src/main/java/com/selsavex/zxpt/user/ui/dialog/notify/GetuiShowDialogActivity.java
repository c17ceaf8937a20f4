/*
 * Host activity for push-notification dialogs. getCallIntent packs a SampleNotifyMsg as an extra,
 * initData reads it back, and initView asks the message for its dialog fragment and shows it. When
 * there is no message or no fragment, the activity resumes NotifyMsgQueue and finishes at once, so
 * the queue moves on. Otherwise the notification dialogs in this package resume the queue and
 * finish this activity when they are dismissed.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.content.Context;
import android.content.Intent;

import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;

public class GetuiShowDialogActivity extends BaseActivity {
  private SampleNotifyMsg mSampleNotifyMsg;
  /**
   * Lets initView skip showing a dialog after initData has already finished the activity, because
   * finish() does not stop the current setup from continuing.
   */
  private boolean mIsFinished = false;

  public static Intent getCallIntent(Context context, SampleNotifyMsg message) {
    Intent intent = new Intent(context, GetuiShowDialogActivity.class);
    intent.putExtra("intent.extra.NOTIFY_MSG", message);
    return intent;
  }

  @Override protected void initData(Intent intent) {
    super.initData(intent);
    mSampleNotifyMsg = (SampleNotifyMsg) intent.getSerializableExtra("intent.extra.NOTIFY_MSG");
    if (mSampleNotifyMsg == null){
      NotifyMsgQueue.getInstance().goOn();
      finish();
      mIsFinished = true;
    }
  }

  @Override protected int getLayoutViewId() {
    return R.layout.activity_getui_show_dialog;
  }

  @Override protected void initView() {
    if(!mIsFinished) {
      BaseDialogFragment dialogFragment = mSampleNotifyMsg.getDialogFragment();
      if (dialogFragment != null) {
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
      }else {
        NotifyMsgQueue.getInstance().goOn();
        finish();
      }
    }
  }
}
