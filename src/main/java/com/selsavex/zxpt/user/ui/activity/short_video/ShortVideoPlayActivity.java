/*
 * Full-screen, title-less host for short video playback: getCallingIntent packs one string extra,
 * and the screen itself only shows a ShortVideoPlayFragment in the no-title common layout.
 */
package com.selsavex.zxpt.user.ui.activity.short_video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.short_video.ShortVideoPlayFragment;

public class ShortVideoPlayActivity extends BaseActivity {
    /**
     * videoPathIndex is stored under the key intent.extra.SHORT_VIDEO_PATH, which any reader of
     * the intent must use verbatim.
     */
    public static Intent getCallingIntent(final Context context, String videoPathIndex) {
        final Intent intent = new Intent(context, ShortVideoPlayActivity.class);
        intent.putExtra("intent.extra.SHORT_VIDEO_PATH", videoPathIndex);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_notitle_common;
    }

    @Override
    protected void initView() {
        showFragment(ShortVideoPlayFragment.getInstance());
    }
}
