/*
 * Collects free-text feedback and sends it through the Umeng feedback agent's default
 * conversation. initView fetches that conversation and the input view, and send must come after it
 * because it uses both. Blank input shakes the field and shows a hint. Otherwise the text is added
 * as a user reply, synced, and the screen closes once the send is reported.
 */
package com.selsavex.zxpt.user.ui.fragment.feedback;

import android.text.TextUtils;
import android.view.View;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackFragment extends BaseFragment {

    public static FeedbackFragment getInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        return fragment;
    }

    private CleanableTextView mFeedBackCtv;
    private Conversation mConversation;

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView(View rootView) {
        mConversation = new FeedbackAgent(getActivity()).getDefaultConversation();
        mFeedBackCtv = (CleanableTextView) rootView.findViewById(R.id.tv_feedback_input);
        mFeedBackCtv.setHint(R.string.feedback_hint);
    }

    public void send() {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String feedbackStr = mFeedBackCtv.getText().trim();
        if (TextUtils.isEmpty(feedbackStr)) {
            mFeedBackCtv.setShakeAnimation();
            ToastUtils.show(R.string.feedback_check);
        } else {
            mConversation.addUserReply(feedbackStr);
            // Finishing waits for onSendUserReply, so the screen stays open until the agent
            // reports the reply as sent.
            mConversation.sync(new SyncListener() {
                @Override
                public void onSendUserReply(List<Reply> list) {
                    ToastUtils.show(R.string.feedback_success);
                    finishActivity();
                }

                @Override
                public void onReceiveDevReply(List<Reply> list) {

                }
            });
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
