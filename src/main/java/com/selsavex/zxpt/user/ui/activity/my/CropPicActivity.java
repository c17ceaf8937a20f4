/*
 * Opens a picture-cropping screen: a caller builds the launch intent with a title, an image path
 * and a circle flag, initData reads them back, and initView places a CropPicFragment built from
 * the path and flag in the common layout. The toolbar's submit button passes saving on to that
 * fragment.
 */
package com.selsavex.zxpt.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.my.CropPicFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class CropPicActivity extends BaseActivity {
    private String mToolbarTitle;
    private String mFilePath;
    private boolean mIsCircle;
    private CropPicFragment mFragment;

    public static Intent getCallingIntent(Context context, String title, String filePath, boolean isCircle) {
        Intent intent = new Intent(context, CropPicActivity.class);
        // These three extra keys must match the strings read in initData exactly, or the values
        // arrive as null or false.
        intent.putExtra("intent.extra.TOOLBAR_TITLE", title);
        intent.putExtra("intent.extra.FILE_PATH", filePath);
        intent.putExtra("intent.extra.PREVIEW_IS_CIRCLE", isCircle);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        mToolbarTitle = intent.getStringExtra("intent.extra.TOOLBAR_TITLE");
        mFilePath = intent.getStringExtra("intent.extra.FILE_PATH");
        mIsCircle = intent.getBooleanExtra("intent.extra.PREVIEW_IS_CIRCLE", false);

        // A null or empty path leaves nothing to crop, so the activity asks to close.
        if (TextUtils.isEmpty(mFilePath)) {
            finish();
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(mToolbarTitle);
        // The listener reads mFragment when clicked, not when registered, so it reaches the
        // fragment assigned a few lines below.
        setToolbarRight(R.drawable.btn_submit, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                mFragment.save();
            }
        });

        mFragment = CropPicFragment.getInstance(mFilePath, mIsCircle);
        showFragment(mFragment);
    }
}
