/*
 * Extends the Rong IM conversation list to record page names and Umeng page events on resume and
 * pause. Session page names are set only while MainActivity's current index is 1, but Umeng start
 * and end events are always sent.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.utils.UmengUtils;

import io.rong.imkit.fragment.ConversationListFragment;

public class MyConversationListFragment extends ConversationListFragment {

    private final String mTag = getClass().getSimpleName();

    public static MyConversationListFragment getInstance() {
        return new MyConversationListFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The index check stops this fragment's lifecycle from overwriting the session page name
        // when MainActivity reports a different index.
        if (MainActivity.getCurrentIndex() == 1) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
        UmengUtils.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (MainActivity.getCurrentIndex() == 1) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
        UmengUtils.onPageEnd(getClass().getSimpleName());
    }
}
