/*
 * Shows the members of a group chat in a ConversationMemberFragment hosted by CommonActivity, with
 * the chat name from the intent as the toolbar title. The activity registers itself as the
 * fragment's title listener, so when the fragment reports a member count the title is rebuilt from
 * the member_title string.
 */
package com.selsavex.zxpt.user.ui.activity.rong;

import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.rong.ConversationMemberFragment;

public class ConversationMemberActivity extends CommonActivity implements ConversationMemberFragment.OnTitleChangeListener {
    private String mTitle;

    /**
     * Extra keys match those used by ConversationActivity.
     */
    public static Intent getCallingIntent(Context context, String targetId, String title) {
        Intent intent = new Intent(context, ConversationMemberActivity.class);
        intent.putExtra("intent.extra.CHAT_TO_ID", targetId);
        intent.putExtra("intent.extra.CHAT_TO_NAME", title);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        ConversationMemberFragment fragment = new ConversationMemberFragment();
        fragment.setListener(this);
        return fragment;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(mTitle);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        mTitle = intent.getStringExtra("intent.extra.CHAT_TO_NAME");
    }

    @Override
    public void onTitleChange(int peopleNumber) {
        // member_title is formatted with the chat name as first argument and the count as second,
        // for example the name and 12.
        setToolbarTitle(ResourceUtils.getString(R.string.member_title, mTitle,
                peopleNumber));
    }
}
