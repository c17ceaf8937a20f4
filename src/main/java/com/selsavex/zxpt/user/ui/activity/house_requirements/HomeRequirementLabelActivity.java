/*
 * Hosts a StepLabelContainerFragment and lets that fragment set the toolbar title through the
 * OnToolbarChangeListener callback, so the title follows whichever step is showing.
 */
package com.selsavex.zxpt.user.ui.activity.house_requirements;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.StepLabelContainerFragment;

/**
 * 逐步填写一个需求标签的问题, 标题为当前标签名(完成页为空)
 */
public class HomeRequirementLabelActivity extends CommonActivity implements StepLabelContainerFragment.OnToolbarChangeListener {

    /**
     * The key string must match the one used by whatever reads the label id back, because nothing
     * in this class reads it.
     */
    public static Intent getCallingIntent(Context context, int labelId) {
        Intent intent = new Intent(context, HomeRequirementLabelActivity.class);
        intent.putExtra("intent.extra.label.id", labelId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // A new fragment is made on every call and given this activity as its listener before it
        // is returned, so its first title callback already reaches the toolbar.
        StepLabelContainerFragment fragment = new StepLabelContainerFragment();
        fragment.setListener(this);
        return fragment;
    }

    @Override
    protected void initView() {
        // No title is set here, because onTitleChange supplies it later.
        setToolbarBackView();
    }

    @Override
    public void onTitleChange(String title, String doneTitle) {
        setToolbarTitle(title);
    }
}
