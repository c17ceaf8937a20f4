/*
 * Notification dialog that shows a question name from a RedirectAddShowNotifyMsg and offers two
 * actions: confirm sends a chat message asking for a designer's suggestion, and cancel opens the
 * requirement question screen for the message's qid. onAttach loads the message from the
 * arguments, initView fills the title and wires both buttons, and onClick runs the chosen action
 * and dismisses. onDismiss then resumes NotifyMsgQueue, passing 2000 after confirm, and finishes
 * the host activity.
 */
package com.selsavex.zxpt.user.ui.dialog.notify;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.getui.RedirectAddShowNotifyMsg;
import com.selsavex.zxpt.user.ui.dialog.MyBaseDialogFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class DesignerSuggestDialog extends MyBaseDialogFragment implements View.OnClickListener {
  protected RedirectAddShowNotifyMsg mNotifyMsg;
  private String mTag = getClass().getSimpleName();
  private TextView mTitle, mCancelBtn, mSureBtn;
  /**
   * Set only by onClick and read by onDismiss to pick the resume call; any dismissal that does not
   * come from the confirm button leaves it false.
   */
  protected boolean mIsClickSureBtn;

  public static DesignerSuggestDialog getInstance(RedirectAddShowNotifyMsg notifyMsg) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("intent.extra.NOTIFY_MSG", notifyMsg);
    DesignerSuggestDialog dialog = new DesignerSuggestDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reset on every attach so a reused instance starts as not confirmed.
    mIsClickSureBtn = false;
    mNotifyMsg = (RedirectAddShowNotifyMsg) getArguments().getSerializable("intent.extra.NOTIFY_MSG");
  }

  @Override protected int getLayoutViewId() {
    return R.layout.dialog_designer_suggest_notify;
  }

  @Override protected void initView(View parentView) {
    mTitle = (TextView) parentView.findViewById(R.id.tv_title);
    mCancelBtn = (TextView) parentView.findViewById(R.id.btn_cancel);
    mSureBtn = (TextView) parentView.findViewById(R.id.btn_confirm);
    mCancelBtn.setOnClickListener(this);
    mSureBtn.setOnClickListener(this);

    mTitle.setText(mNotifyMsg.getQName());
  }

  /**
   * Final, so subclasses change behaviour only through onSure and onCancel; both paths end in
   * dismissDialog after the action has started.
   */
  @Override public final void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        mIsClickSureBtn = false;
        onCancel();
        break;
      case R.id.btn_confirm:
        mIsClickSureBtn = true;
        onSure();
        break;
    }
    dismissDialog();
  }

  public void onSure() {
    // The content is the question name followed by a string resource, addressed to the message's
    // rid with to(2). canSend is the inverse of the stored PREF_QUOTATION_CONSTR_CHECK flag, so
    // when that flag is true the builder is told it may not send.
    RongMsgSender sender = new RongMsgSender.Builder().content(
        mNotifyMsg.getQName() + ResourceUtils.getString(R.string.rong_chat_ask_designer_suggest))
        .targetId(mNotifyMsg.getRid())
        .to(2)
        .canSend(
            !CommonSharedPreference.getsInstance()
                .getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
        .startConversation(true)
        .build();
    sender.send();
  }

  public void onCancel() {
    NavUtils.get()
        .navToRequirementQuestionActivity(getActivity(), mNotifyMsg.getQid());
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Confirm resumes the queue with the 2000 argument; cancel and every other dismissal use the
    // no-argument goOn.
    if (mIsClickSureBtn) {
      NotifyMsgQueue.getInstance()
          .goOn(2000);
    } else {
      NotifyMsgQueue.getInstance()
          .goOn();
    }
    // The message is dropped here, so the actions must not run after dismissal.
    mNotifyMsg = null;
    if (getActivity() != null) getActivity().finish();
  }
}
