// Stand-in for the RongCloud IMLib SDK (not served): one conversation with its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * Only two types here, while the SDK's ConversationType also has others such as
         * DISCUSSION, CHATROOM and SYSTEM.
         */
        PRIVATE("private"), GROUP("group");

        private final String mName;

        ConversationType(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    private final ConversationType mConversationType;
    private final String mTargetId;
    private final MessageContent mLatestMessage;
    private final int mUnreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, MessageContent latestMessage,
                        int unreadMessageCount) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mLatestMessage = latestMessage;
        mUnreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public MessageContent getLatestMessage() {
        return mLatestMessage;
    }

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }
}
