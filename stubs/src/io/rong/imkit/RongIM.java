// Stand-in for the RongCloud IMKit SDK 2.x (not served): the kit over the in-memory RongIMClient. Keeps the user and
// group info its providers answer, and opens a conversation with an ACTION_VIEW intent for
// rong://<package>/conversation/<type>?targetId=..&title=.. (the app's conversation activity filters for it).
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    private static final RongIM sInstance = new RongIM();
    private static UserInfoProvider sUserInfoProvider;
    private static GroupInfoProvider sGroupInfoProvider;

    private final Map<String, UserInfo> mUserInfos = new HashMap<>();
    private final Map<String, Group> mGroups = new HashMap<>();
    private Runnable mUnreadObserver;

    /** The store lives in memory. */
    public static void init(Context context) {
        RongIMClient.init(context);
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        // This does the same as disconnect in this stub. In the SDK, disconnect keeps push
        // notifications coming and logout stops them.
        disconnect();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored in this stub, and getUserInfo always caches non-null answers.
        // In the SDK, false makes it ask the provider each time.
        sUserInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        // isCacheGroupInfo is ignored in the same way, and getGroupInfo always caches non-null
        // answers.
        sGroupInfoProvider = provider;
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        mUserInfos.put(userInfo.getUserId(), userInfo);
        RongIMClient.getInstance().changed();
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        mGroups.put(group.getId(), group);
        RongIMClient.getInstance().changed();
    }

    /** Cached info, else the provider's answer (kept when not null). */
    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = mUserInfos.get(userId);
        if (info == null && sUserInfoProvider != null && (info = sUserInfoProvider.getUserInfo(userId)) != null) {
            mUserInfos.put(userId, info);
        }
        return info;
    }

    public synchronized Group getGroupInfo(String groupId) {
        Group group = mGroups.get(groupId);
        if (group == null && sGroupInfoProvider != null && (group = sGroupInfoProvider.getGroupInfo(groupId)) != null) {
            mGroups.put(groupId, group);
        }
        return group;
    }

    public void startConversation(Context context, ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName()).appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName()));
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    /** Called now and after each change with the unread count of the given types (all when none given). */
    public void setOnReceiveUnreadCountChangedListener(final OnReceiveUnreadCountChangedListener listener,
                                                      final ConversationType... types) {
        RongIMClient client = RongIMClient.getInstance();
        client.removeObserver(mUnreadObserver);
        mUnreadObserver = listener == null ? null : () -> listener.onMessageIncreased(client.getUnreadCount(types));
        if (mUnreadObserver != null) {
            client.addObserver(mUnreadObserver);
            mUnreadObserver.run();
        }
    }
}
