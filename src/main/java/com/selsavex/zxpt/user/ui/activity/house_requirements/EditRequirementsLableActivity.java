/*
 * Hosts the label-editing fragment under a toolbar. The left button closes the screen, and the
 * right button tells the fragment to save its labels through updateLabels.
 */
package com.selsavex.zxpt.user.ui.activity.house_requirements;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.EditRequirementsLabelFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class EditRequirementsLableActivity extends BaseActivity {

    private EditRequirementsLabelFragment mFragment;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent getNaviIntent(Context context) {
        Intent intent = new Intent(context, EditRequirementsLableActivity.class);
        return intent;
    }


    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_edit_requirements_lable;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_edit_lables);
        setToolbarLeft(R.drawable.lable_edit_cancle, new ToolbarView.OnToolbarLeftClickListener() {
            @Override
            public void onToolbarLeftClick() {
                EditRequirementsLableActivity.this.finish();
            }
        });
        setToolbarRight(R.drawable.lable_edit_complete, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                // The fragment is created only after the listeners are attached, so a click before
                // that point does nothing.
                if (mFragment != null) {
                    mFragment.updateLabels();
                }
            }
        });

        // The instance is kept in a field so the toolbar's complete button can reach it.
        mFragment = EditRequirementsLabelFragment.getInstance();
        showFragment(mFragment);
    }
}
