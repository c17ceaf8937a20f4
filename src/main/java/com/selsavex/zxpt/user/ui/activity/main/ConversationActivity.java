package com.selsavex.zxpt.user.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendGroupModel;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendModel;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.utils.ApiLogUtils;
import com.selsavex.zxpt.user.utils.LogUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationActivity extends BaseActivity {

    private Conversation.ConversationType mConversationType;
    private String mTargetIds;
    private String mTargetId;
    /**
     * The simple class name, used both as the session page name and as the prefix for analytics
     * page names.
     */
    protected final String mTag = this.getClass().getSimpleName();

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        ApiLogUtils.logConversation();
        setToolbarBackView();
        Intent intent = getIntent();
        getIntentDate(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        SessionManager.getInstance().setPrePageName(mTag);
        if (!TextUtils.isEmpty(mTargetId)) {
            // Only ids starting with D or WEB are tracked. For example, target id D123 ends the
            // page ConversationActivity_D, and any other id reports nothing.
            if (mTargetId.startsWith("D")) {
                UmengUtils.onPageEnd(mTag + "_D");
            } else if (mTargetId.startsWith("WEB")) {
                UmengUtils.onPageEnd(mTag + "_WEB");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionManager.getInstance().setCurrentPageName(mTag);
        if (!TextUtils.isEmpty(mTargetId)) {
            if (mTargetId.startsWith("D")) {
                UmengUtils.onPageStart(mTag + "_D");
            } else if (mTargetId.startsWith("WEB")) {
                UmengUtils.onPageStart(mTag + "_WEB");
            }
        }
    }

    private void getIntentDate(Intent intent) {

        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        // The last path segment names the type, so a URI ending in /group gives GROUP. Locale.US
        // keeps the upper-casing independent of the device language, and an unknown name makes
        // valueOf throw.
        mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        //设置标题
        if (!TextUtils.isEmpty(intent.getData().getQueryParameter("title"))) {
            String title = intent.getData().getQueryParameter("title");
            setToolbarTitle(title);
        } else {
            // Without a title parameter, the name comes from the local contacts tables: the group
            // table for GROUP and the friend table for every other type. If no row is found, the
            // title is left unset.
            if (mConversationType == Conversation.ConversationType.GROUP) {
                //群组
                FriendGroupModel friendGroupModel = ContactsFriendGroupTable.query(mTargetId);
                if (null != friendGroupModel) {
                    setToolbarTitle(friendGroupModel.getName());
                }
            } else {
                //个人
                FriendModel friendModel = ContactsFriendTable.query(mTargetId);
                if (null != friendModel) {
                    setToolbarTitle(friendModel.getName());
                }
            }
        }
        LogUtils.d("targetId=" + mTargetId);

        enterFragment(mConversationType, mTargetId);

    }

    /**
     * 加载会话页面 ConversationFragment
     *
     * @param mConversationType 会话类型
     * @param mTargetId         会话 Id
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {

        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("fragment_conversation").appendPath(mConversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", mTargetId).build();

        fragment.setUri(uri);
    }
}
