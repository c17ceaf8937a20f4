// Stand-in for the RongCloud IMLib SDK (not served): a message of one conversation.
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    private final Conversation.ConversationType mConversationType;
    private final String mTargetId;
    private final MessageContent mContent;
    private String mSenderUserId;
    private long mSentTime;
    private MessageDirection mMessageDirection = MessageDirection.SEND;

    private Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        mTargetId = targetId;
        mConversationType = conversationType;
        mContent = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content);
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public String getSenderUserId() {
        return mSenderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        mSenderUserId = senderUserId;
    }

    public long getSentTime() {
        return mSentTime;
    }

    public void setSentTime(long sentTime) {
        mSentTime = sentTime;
    }

    public MessageDirection getMessageDirection() {
        return mMessageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        mMessageDirection = messageDirection;
    }
}
