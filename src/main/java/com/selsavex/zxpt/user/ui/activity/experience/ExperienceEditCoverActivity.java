/*
 * Hosts the cover editor for an experience. getCallingIntent takes an Activity, and
 * getShowFragment reads the title and cover id back from the intent and passes them to the
 * fragment's factory.
 */
package com.selsavex.zxpt.user.ui.activity.experience;

import android.app.Activity;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.experience.ExperienceEditCoverFragment;

public class ExperienceEditCoverActivity extends CommonActivity {

    /**
     * 标题与封面 id 的键与 ExperienceEditCoverFragment.initData 读取的一致
     */
    public static Intent getCallingIntent(Activity context, CharSequence title, String coverId) {
        Intent intent = new Intent(context, ExperienceEditCoverActivity.class);
        // Stored as a CharSequence, so it must be read back with getCharSequenceExtra, as below.
        intent.putExtra("intent.extra.EXPERIENCE_TITLE", title);
        intent.putExtra("intent.extra.EXPERIENCE_COVER_ID", coverId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        Intent intent = getIntent();
        // Either value is null if absent, and is passed on as null.
        return ExperienceEditCoverFragment.getInstance(intent.getCharSequenceExtra("intent.extra.EXPERIENCE_TITLE"),
                intent.getStringExtra("intent.extra.EXPERIENCE_COVER_ID"));
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_experience_edit_cover);
    }
}
