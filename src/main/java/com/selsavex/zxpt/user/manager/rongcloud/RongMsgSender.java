/*
 * Sends one RongCloud message through RongIM using settings held in a Builder. RongMsgSender keeps
 * only a reference to that Builder. send() picks the message type and posts the message
 * asynchronously. It reports the outcome to an optional listener through onResult, which maps
 * success to onSuccess and every other outcome to onError. Separately from sending, send() can
 * open the conversation. The Builder's fields are read only when send() runs, so changing the
 * Builder after build() changes what a later send() does.
 */
package com.selsavex.zxpt.user.manager.rongcloud;

import android.text.TextUtils;

import com.selsavex.zxpt.user.UserApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/**
 * 向融云会话发送一条消息(有标题时为图文消息, 否则为文本), 可在发送后打开该会话.
 * to: 1 单聊, 2 群聊; canSend 为 false 时不发送消息(仍可打开会话).
 */
public class RongMsgSender {

    /**
     * This is the caller's Builder itself, not a snapshot of its values.
     */
    private final Builder mBuilder;

    private RongMsgSender(Builder builder) {
        mBuilder = builder;
    }

    public void send() {
        final Builder b = mBuilder;
        // When sending is enabled but there is no target id, failure is reported synchronously and
        // nothing is posted. When canSend is false, neither branch runs and the listener is never
        // called.
        if (b.mCanSend && TextUtils.isEmpty(b.mTargetId)) {
            onResult(false);
        } else if (b.mCanSend) {
            // A non-empty title produces a rich content message built from the title, content,
            // image url and url. An empty or null title sends plain text of the content only, so
            // imgUrl and url are ignored.
            MessageContent content = TextUtils.isEmpty(b.mTitle) ? TextMessage.obtain(b.mContent)
                    : RichContentMessage.obtain(b.mTitle, b.mContent, b.mImgUrl, b.mUrl);
            content.setExtra(b.mExtra);
            // Any value of to other than TYPE_GROUP, including values that are not defined
            // constants, becomes a private conversation.
            Conversation.ConversationType type = b.mTo == RongCloudManager.TYPE_GROUP
                    ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
            // The content text is also passed as the push content, and the push data is null. The
            // callback fires later, so send() returns before the listener hears anything.
            RongIM.getInstance().sendMessage(Message.obtain(b.mTargetId, type, content), b.mContent, null,
                    new IRongCallback.ISendMessageCallback() {
                        // The attach step is ignored, so the listener hears only the final success
                        // or error.
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            onResult(true);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            onResult(false);
                        }
                    });
        }
        // This runs right after the message is posted, without waiting for the callback, so the
        // conversation may open before the send outcome is known. It also runs when canSend is
        // false, which lets a caller just open a chat. An empty target id skips it.
        if (b.mStartConversation && !TextUtils.isEmpty(b.mTargetId)) {
            RongCloudManager.getInstance().startConversation(UserApplication.getApplication(), b.mTo, b.mTargetId);
        }
    }

    /**
     * With a null listener, every outcome is dropped without notice.
     */
    private void onResult(boolean success) {
        RongMsgSenderListener listener = mBuilder.mListener;
        if (listener != null && success) {
            listener.onSuccess();
        } else if (listener != null) {
            listener.onError();
        }
    }

    public interface RongMsgSenderListener {
        void onSuccess();

        void onError();
    }

    /**
     * Defaults are a private conversation, sending enabled, the conversation not opened, and all
     * strings null.
     */
    public static class Builder {
        private String mTargetId;
        private String mTitle;
        private String mContent;
        private String mImgUrl;
        private String mExtra;
        private String mUrl;
        private int mTo = RongCloudManager.TYPE_PRIVATE;
        private boolean mCanSend = true;
        private boolean mStartConversation;
        private RongMsgSenderListener mListener;

        public Builder targetId(String targetId) {
            mTargetId = targetId;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            mImgUrl = imgUrl;
            return this;
        }

        public Builder extra(String extra) {
            mExtra = extra;
            return this;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder to(int to) {
            mTo = to;
            return this;
        }

        public Builder canSend(boolean canSend) {
            mCanSend = canSend;
            return this;
        }

        public Builder startConversation(boolean startConversation) {
            mStartConversation = startConversation;
            return this;
        }

        public Builder listener(RongMsgSenderListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Every build() wraps this same Builder, so two senders built from one Builder share all
         * their settings.
         */
        public RongMsgSender build() {
            return new RongMsgSender(this);
        }
    }
}
