/*
 * Edits one text value of the profile. The caller passes a title, the current content and a hint,
 * and initData reads them. initView then shows a MyProfileTextEditFragment seeded with the content
 * and hint. The toolbar submit button forwards to the fragment's confirm, which leaves handling
 * the edited text to the fragment.
 */
package com.selsavex.zxpt.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.my.MyProfileTextEditFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class MyProfileTextEditActivity extends BaseActivity {
    private String mToolbarTitle;
    private String mEtContent;
    private String mEtHint;
    private MyProfileTextEditFragment mFragment;

    public static Intent getCallingIntent(Context context, String title, String content, String hint) {
        Intent intent = new Intent(context, MyProfileTextEditActivity.class);
        // These keys must equal those read in initData, because a missing or misspelled extra
        // reads back as null.
        intent.putExtra("intent.extra.TOOLBAR_TITLE", title);
        intent.putExtra("intent.extra.EDIT_TEXT_CONTENT", content);
        intent.putExtra("intent.extra.EDIT_TEXT_HINT", hint);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        mToolbarTitle = intent.getStringExtra("intent.extra.TOOLBAR_TITLE");
        mEtContent = intent.getStringExtra("intent.extra.EDIT_TEXT_CONTENT");
        mEtHint = intent.getStringExtra("intent.extra.EDIT_TEXT_HINT");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mToolbarTitle);
        setToolbarBackView();
        setToolbarRight(R.drawable.btn_submit, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                // The listener is registered before the fragment is created below, so this check
                // turns a click that arrives before assignment into a no-op instead of a
                // NullPointerException.
                if (mFragment != null) {
                    mFragment.confirm();
                }
            }
        });

        mFragment = MyProfileTextEditFragment.getInstance(mEtContent, mEtHint);
        showFragment(mFragment);
    }
}
