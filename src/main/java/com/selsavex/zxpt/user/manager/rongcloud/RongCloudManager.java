/*
 * Connects to RongIM with a stored token, or requests a token through a background service when
 * none is stored. It serves user and group info to RongIM from local contact tables. Every server
 * request goes out as an Intent from RequestIntentFactory, started as a service on the
 * application, so results arrive through preferences and tables rather than return values. It also
 * stores the unread message count and opens chat screens titled from RongIM's cache.
 */
package com.selsavex.zxpt.user.manager.rongcloud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendGroupModel;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.utils.NavUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * 管理融云: 初始化、连接、用户/群组信息提供、未读数和打开会话
 */
public final class RongCloudManager implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider,
        RongIM.OnReceiveUnreadCountChangedListener {

    /**
     * Conversation kinds that startConversation accepts and passes on to navigation.
     */
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_GROUP = 2;

    private static RongCloudManager mInstance;

    public String mTag = getClass().getSimpleName();

    private RongCloudManager() {
    }

    public static RongCloudManager getInstance() {
        // The whole check runs under the class lock, so concurrent first calls create only one
        // instance.
        synchronized (RongCloudManager.class) {
            if (mInstance == null) {
                mInstance = new RongCloudManager();
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        // RongIM is initialised before the providers are registered and before connecting. The
        // true flags ask RongIM to cache the info these providers return.
        RongIM.init(context);
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
        connect();
    }

    /**
     * 用保存的 token 连接; 没有 token 时先向服务器取(登录用户取正式 token, 否则取临时 token),
     * 保存后 MainActivityPresenter 监听到变化再次连接
     */
    public void connect() {
        String token = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN);
        // A missing or empty token starts a request instead of a connection attempt, so nothing
        // connects during this call.
        if (TextUtils.isEmpty(token)) {
            requestToken();
        } else {
            connect(token);
        }
    }

    public void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LogUtils.d("rong connect success %s", userId);
                // The unread listener is attached only after a successful connection, and only for
                // private and group conversations.
                RongIM.getInstance().setOnReceiveUnreadCountChangedListener(RongCloudManager.this,
                        Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
                // Only logged-in users sync contacts after connecting; a user holding a temporary
                // token starts no contact request.
                if (isLogin()) {
                    startService(RequestIntentFactory.getRongCouldContact());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Errors are only logged; no retry happens here.
                LogUtils.e("rong connect error %s", errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                // A rejected token leads to a new token request, the same path taken when no token
                // is stored.
                requestToken();
            }
        });
    }

    public void refreshUser(UserInfo userInfo) {
        // Null is ignored, so callers can pass a lookup result straight in.
        if (userInfo != null) {
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    public void refreshGroup(Group group) {
        if (group != null) {
            RongIM.getInstance().refreshGroupInfoCache(group);
        }
    }

    /**
     * @param type {@link #TYPE_PRIVATE} 或 {@link #TYPE_GROUP}
     */
    public void startConversation(Context context, int type, String targetId) {
        String title;
        // Any type other than TYPE_GROUP is treated as private, so a type of 0 looks up a user.
        if (type == TYPE_GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(targetId);
            // The title is null when RongIM has no cached info, and navigation then receives null.
            title = group != null ? group.getName() : null;
        } else {
            UserInfo userInfo = RongIM.getInstance().getUserInfo(targetId);
            title = userInfo != null ? userInfo.getName() : null;
        }
        NavUtils.get().navToRongChat(context, targetId, title, type);
    }

    /**
     * 本地联系人表中没有时向服务器请求, 结果由请求刷新到缓存
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        FriendModel friendModel = ContactsFriendTable.query(userId);
        if (friendModel != null) {
            // A local hit is returned at once, without any request.
            return friendModel.convert();
        }
        // A miss returns null at once and starts a new request every time, so repeated lookups of
        // the same unknown id each start one.
        startService(RequestIntentFactory.getRongCloudUserInfo(userId));
        return null;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        FriendGroupModel groupModel = ContactsFriendGroupTable.query(groupId);
        if (groupModel != null) {
            return groupModel.convert();
        }
        // Groups follow the same rule: a miss returns null and starts a request on every call.
        startService(RequestIntentFactory.getRongCloudFriendGroupInfo(groupId));
        return null;
    }

    @Override
    public void onMessageIncreased(int count) {
        // The count overwrites the previous stored value rather than being added to it.
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_RONG_CLOUD_UNREAD_COUNT, count);
    }

    private void requestToken() {
        // The token endpoint is chosen by the login flag at the moment of the call.
        startService(isLogin() ? RequestIntentFactory.getRongCloudToken() : RequestIntentFactory.getRongCloudTempToken());
    }

    private boolean isLogin() {
        // Login state is read from common preferences, while the token and unread count live in
        // account preferences.
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    private void startService(Intent intent) {
        // Uses the application context, so it works from library callbacks with no Activity
        // present; getApplication must already be set, as UserApplication does before calling
        // init.
        UserApplication.getApplication().startService(intent);
    }
}
