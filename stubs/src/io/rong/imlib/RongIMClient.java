// Stand-in for the RongCloud IMLib SDK 2.x (not served): an in-memory message store. connect() succeeds for any
// non-empty token and takes the token as the user id; sendMessage() stores a message as sent by that user.
// Entry for tests (no SDK equivalent): deliverMessage(Message) stores a message as received from its sender
// (set it with setSenderUserId); it stays unread until its conversation is opened. Observers run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

public class RongIMClient {

    /**
     * The only code, the one sendMessage reports, while the SDK's ErrorCode has many values.
     */
    public enum ErrorCode { RC_NET_CHANNEL_INVALID }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static final RongIMClient sInstance = new RongIMClient();

    private final List<Message> mMessages = new ArrayList<>();
    private final Set<Message> mUnread = new HashSet<>();
    private final List<Runnable> mObservers = new ArrayList<>();
    private String mUserId;

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /** A new app process: screens of an earlier one observe no more. */
    public static void init(android.content.Context context) {
        // The context is ignored here, whereas the SDK's init uses it to set up the library with
        // the app's key.
        synchronized (sInstance) {
            sInstance.mObservers.clear();
        }
    }

    /** Like the SDK, answers later on the main thread. */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        if (!TextUtils.isEmpty(token)) sInstance.mUserId = token;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) callback.onTokenIncorrect();
            else callback.onSuccess(token);
        });
        return sInstance;
    }

    public void disconnect() {
        mUserId = null;
    }

    public String getCurrentUserId() {
        return mUserId;
    }

    public synchronized void sendMessage(Message message, String pushContent, String pushData,
                                         IRongCallback.ISendMessageCallback callback) {
        // The callbacks run at once on the caller's thread, and pushContent and pushData are
        // ignored; the SDK sends over the network, answers later, and uses those two for the
        // receiver's push notification.
        if (callback != null) callback.onAttached(message);
        if (mUserId == null) {
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        message.setSenderUserId(mUserId);
        store(message, Message.MessageDirection.SEND);
        if (callback != null) callback.onSuccess(message);
    }

    public synchronized void deliverMessage(Message message) {
        mUnread.add(message);
        store(message, Message.MessageDirection.RECEIVE);
    }

    private void store(Message message, Message.MessageDirection direction) {
        message.setMessageDirection(direction);
        message.setSentTime(System.currentTimeMillis());
        mMessages.add(message);
        changed();
    }

    public synchronized List<Message> getLatestMessages(ConversationType type, String targetId, int count) {
        List<Message> list = new ArrayList<>();
        for (Message message : mMessages) {
            if (same(message, type, targetId)) list.add(message);
        }
        return new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    /** Most recent conversation first. */
    public synchronized List<Conversation> getConversationList() {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            Message m = mMessages.get(i);
            String key = m.getConversationType() + "/" + m.getTargetId();
            if (!conversations.containsKey(key)) {
                conversations.put(key, new Conversation(m.getConversationType(), m.getTargetId(), m.getContent(),
                        getUnreadCount(m.getConversationType(), m.getTargetId())));
            }
        }
        return new ArrayList<>(conversations.values());
    }

    public synchronized int getUnreadCount(ConversationType type, String targetId) {
        int count = 0;
        for (Message message : mUnread) {
            if (same(message, type, targetId)) count++;
        }
        return count;
    }

    /** Unread messages of the given types, or of all types when none is given. */
    public synchronized int getUnreadCount(ConversationType... types) {
        int count = 0;
        for (Message message : mUnread) {
            if (types.length == 0 || Arrays.asList(types).contains(message.getConversationType())) count++;
        }
        return count;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        // Answers before returning, on the caller's thread, whereas the SDK answers later.
        callback.onSuccess(getUnreadCount());
    }

    public synchronized boolean clearMessagesUnreadStatus(ConversationType type, String targetId) {
        boolean cleared = mUnread.removeIf(message -> same(message, type, targetId));
        if (cleared) changed();
        return cleared;
    }

    /** Stand-in only: runs the observer after each change of the store. */
    public synchronized void addObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    /** Stand-in only: shown lists redraw after a change of the store or of the cached names. */
    public void changed() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                observer.run();
            } else {
                new Handler(Looper.getMainLooper()).post(observer);
            }
        }
    }

    private static boolean same(Message message, ConversationType type, String targetId) {
        return message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId);
    }
}
