/*
 * Base notification dialog shown by GetuiShowDialogActivity. It displays a SampleNotifyMsg's title
 * and text with cancel and confirm buttons, and by default confirm opens the url from the
 * message's target-page JSON in a web view. Subclasses override onSure, onCancle and sometimes
 * initView. onAttach loads the message from the arguments, onClick records which button was
 * pressed, runs the hook and dismisses, and onDismiss resumes NotifyMsgQueue and finishes the host
 * activity.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.ui.dialog.MyBaseDialogFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SampleNotifyDialog extends MyBaseDialogFragment implements View.OnClickListener {
  protected SampleNotifyMsg mSampleNotifyMsg;
  private String mTag = getClass().getSimpleName();
  private TextView mTitle, mContent, mCancleBtn, mSureBtn;
  /**
   * Read by onDismiss to pick the resume call; any dismissal that does not come from the confirm
   * button, such as a back press, leaves it false.
   */
  protected boolean mIsClickSureBtn;

  public static SampleNotifyDialog getSampleInstance(SampleNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    SampleNotifyDialog dialog = new SampleNotifyDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    mIsClickSureBtn = false;
    // The message is reloaded on every attach; subclasses read it through this protected field in
    // onSure.
    mSampleNotifyMsg = (SampleNotifyMsg) getArguments().getSerializable("intent.extra.NOTIFY_MSG");
  }

  @Override protected int getLayoutViewId() {
    return R.layout.dialog_sample_notify;
  }

  @Override protected void initView(View parentView) {
    mTitle = (TextView) parentView.findViewById(R.id.tv_title);
    mContent = (TextView) parentView.findViewById(R.id.tv_content);
    mCancleBtn = (TextView) parentView.findViewById(R.id.btn_cancel);
    mSureBtn = (TextView) parentView.findViewById(R.id.btn_confirm);
    mCancleBtn.setOnClickListener(this);
    mSureBtn.setOnClickListener(this);

    mTitle.setText(mSampleNotifyMsg.getNotifyTitle());
    mContent.setText(mSampleNotifyMsg.getNotifyMessage());
  }

  /**
   * Final, so the record-run-dismiss order holds for every subclass: a hook's navigation starts
   * before onDismiss finishes the host activity.
   */
  @Override public final void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        mIsClickSureBtn = false;
        onCancle();
        break;
      case R.id.btn_confirm:
        mIsClickSureBtn = true;
        onSure();
        break;
    }
    dismissDialog();
  }

  public void onSure() {
    String url =
        JsonUtils.getJSONString(JsonUtils.getJSONObject(mSampleNotifyMsg.getTargetPage()), "url");
    // An empty or null url skips navigation, so confirm then only closes the dialog.
    if (!TextUtils.isEmpty(url)) {
      NavUtils.get().navToWebViewActivity(UserApplication.getApplication(), url);
    }
  }

  public void onCancle() {

  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mIsClickSureBtn) {
      // Confirm resumes the queue with the 2000 argument; cancel and all other dismissals use the
      // no-argument goOn.
      NotifyMsgQueue.getInstance().goOn(2000);
    } else {
      NotifyMsgQueue.getInstance().goOn();
    }
    // The message is dropped after dismissal, so the hooks must not run after this point.
    mSampleNotifyMsg = null;
    // As in DesignerSuggestDialog, a dismiss after detach has no activity to finish.
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
