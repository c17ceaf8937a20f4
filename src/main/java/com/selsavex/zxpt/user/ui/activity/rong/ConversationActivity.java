package com.selsavex.zxpt.user.ui.activity.rong;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationActivity extends BaseActivity {
    protected final String mTag = getClass().getSimpleName();

    private String mTargetId;
    private String mTitle;
    private int mType;

    /**
     * Builds the launch intent; chatToType is read back in initView, where 1 means a private chat
     * and 2 a group chat.
     */
    public static Intent getCallingIntent(Context context, String chatToId, String chatToName, int chatToType) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("intent.extra.CHAT_TO_ID", chatToId);
        intent.putExtra("intent.extra.CHAT_TO_NAME", chatToName);
        intent.putExtra("intent.extra.CHAT_TO_TYPE", chatToType);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        mTargetId = intent.getStringExtra("intent.extra.CHAT_TO_ID");
        mTitle = intent.getStringExtra("intent.extra.CHAT_TO_NAME");
        // A missing type extra falls back to 0.
        mType = intent.getIntExtra("intent.extra.CHAT_TO_TYPE", 0);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(mTitle);

        Conversation.ConversationType mConversationType = null;

        // Only type 2, a group chat, gets a toolbar member button, which opens the member list for
        // this target id and title.
        if (mType == 1) {
            mConversationType = Conversation.ConversationType.PRIVATE;
        } else if (mType == 2) {
            mConversationType = Conversation.ConversationType.GROUP;
            setToolbarRight(R.drawable.toolbar_member, new ToolbarView.OnToolbarRightClickListener() {
                @Override
                public void onToolbarRightClick() {
                    NavUtils.get().navToConversationMember(ConversationActivity.this, mTargetId, mTitle);
                }
            });
        }

        // The fragment is looked up by R.id.conversation in the layout rather than added by a
        // transaction, so the layout from getLayoutViewId must contain it.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        // The path ends in the conversation type's name lowercased with Locale.US, and a target
        // "G1" adds ?targetId=G1; String.valueOf turns a null target id into the text "null".
        Uri uri = Uri.parse("rong://com.selsavex.zxpt.user")
                .buildUpon()
                .appendPath("fragment_conversation")
                .appendPath(mConversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", String.valueOf(mTargetId)).build();

        fragment.setUri(uri);

        LogManager.onClickEvent("聊天会话");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The previous page name is recorded on every pause, before the id check, so it is set
        // even when no target id exists.
        SessionManager.getInstance().setPrePageName(mTag);
        // Only ids starting with "D" or "WEB" are reported, each under its own page name such as
        // ConversationActivity_D; other ids send no page event.
        if (!TextUtils.isEmpty(mTargetId)) {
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
        // Uses the same prefix test as onPause, so each page start is paired with a page end under
        // the same name.
        SessionManager.getInstance().setCurrentPageName(mTag);
        if (!TextUtils.isEmpty(mTargetId)) {
            if (mTargetId.startsWith("D")) {
                UmengUtils.onPageStart(mTag + "_D");
            } else if (mTargetId.startsWith("WEB")) {
                UmengUtils.onPageStart(mTag + "_WEB");
            }
        }
    }
}
