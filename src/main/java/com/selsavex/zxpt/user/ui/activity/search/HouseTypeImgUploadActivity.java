/*
 * Hosts HouseTypeImgUploadFragment in activity_common and passes it the region and community name
 * received as intent extras. initData reads both extras and initView builds the fragment from
 * them, so initData has to run first.
 */
package com.selsavex.zxpt.user.ui.activity.search;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.search.HouseTypeImgUploadFragment;

public class HouseTypeImgUploadActivity extends BaseActivity {
    private String mRegion;
    private String mCommunityName;

    public static Intent getCallingIntent(Context context, String region, String communityName) {
        Intent intent = new Intent(context, HouseTypeImgUploadActivity.class);
        intent.putExtra("intent.extra.REGION", region);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        // A missing extra leaves its field null, and that null is passed on to the fragment as is.
        mRegion = intent.getStringExtra("intent.extra.REGION");
        mCommunityName = intent.getStringExtra("intent.extra.COMMUNITY_NAME");
    }

    @Override
    protected final int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_upload_house_type_img);

        showFragment(HouseTypeImgUploadFragment.getInstance(mRegion, mCommunityName));
    }
}
