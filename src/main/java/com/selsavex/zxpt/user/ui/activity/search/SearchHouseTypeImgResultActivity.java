/*
 * Shows the search results for one community through SearchHouseTypeImgResultFragment in
 * activity_common, with the community name as the toolbar title. The region, community and
 * searcher name come from intent extras, and initView passes all three to the fragment.
 */
package com.selsavex.zxpt.user.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseTypeImgResultFragment;

public class SearchHouseTypeImgResultActivity extends BaseActivity {
    private String mRegion;
    private String mCommunityName;
    private String mSearchPeople;

    /**
     * Parameters come in the order community, region, searcher, but each value is written under
     * its own key, so the order of the putExtra calls does not matter.
     */
    public static Intent getCallingIntent(Context context, String communityName, String region, String searchPeople) {
        Intent intent = new Intent(context, SearchHouseTypeImgResultActivity.class);
        intent.putExtra("intent.extra.REGION", region);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        intent.putExtra("intent.extra.USERNAME", searchPeople);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        mRegion = intent.getStringExtra("intent.extra.REGION");
        mCommunityName = intent.getStringExtra("intent.extra.COMMUNITY_NAME");
        mSearchPeople = intent.getStringExtra("intent.extra.USERNAME");

        // With no community name the activity calls finish, since both the title and the fragment
        // take that name.
        if (TextUtils.isEmpty(mCommunityName)) {
            finish();
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mCommunityName);
        setToolbarBackView();

        showFragment(SearchHouseTypeImgResultFragment.getInstance(mCommunityName, mRegion, mSearchPeople));
    }
}
