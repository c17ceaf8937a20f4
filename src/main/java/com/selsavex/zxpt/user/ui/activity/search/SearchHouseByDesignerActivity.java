/*
 * Switches between a default search form fragment and a result-list container fragment, with
 * mCurrentFragment tracking which one is visible so switchContent knows what to hide. The form
 * calls showListFragment with a keyword and region, which shows the list, starts its search and
 * adds a toolbar button. That button, or the list container itself, calls onShowDefaultFragment to
 * return to the form, handing back a community.
 */
package com.selsavex.zxpt.user.ui.activity.search;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseByDesignerFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseByDesignerListContainerFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseTypeImgListFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

/**
 * 搜索页面.
 */
public class SearchHouseByDesignerActivity extends CommonActivity implements
        SearchHouseByDesignerFragment.OnShowListFragmentListener,
        SearchHouseTypeImgListFragment.OnSearchHouseTypeImgEmptyListener,
        SearchHouseByDesignerListContainerFragment.OnShowDefaultFragmentListener {
    private SearchHouseByDesignerFragment mDefaultFragment;
    private SearchHouseByDesignerListContainerFragment mListContainerFragment;
    /**
     * Always one of the two fragment fields; each switch passes it as the fragment to leave and
     * then updates it.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Starts as the city extra and is replaced by each region passed to showListFragment.
     */
    private String mRegion;

    public static Intent getCallingIntent(final Context context, String cityName, String communityName) {
        Intent intent = new Intent(context, SearchHouseByDesignerActivity.class);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // mCurrentFragment must be set here because the first switch hides whatever it points at.
        mDefaultFragment = SearchHouseByDesignerFragment.getInstance();
        mCurrentFragment = mDefaultFragment;
        return mDefaultFragment;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        mRegion = intent.getStringExtra("intent.extra.CITY_NAME");
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.search_toolbar);

        // The list container is created only here, so showListFragment and onShowDefaultFragment
        // depend on initView having run.
        mListContainerFragment = SearchHouseByDesignerListContainerFragment.getInstance();
        mListContainerFragment.setOnShowDefaultFragmentListener(this);
    }

    @Override
    public void showListFragment(String keyword, String region) {
        switchContent(mCurrentFragment, mListContainerFragment);
        mRegion = region;
        mListContainerFragment.search(mRegion, keyword);
        mCurrentFragment = mListContainerFragment;
        // The right toolbar button exists only while the list is shown; onShowDefaultFragment
        // removes it again.
        showToolbarRight();
    }

    @Override
    public void onSearchHouseTypeImgEmpty(String keyword) {
    }

    @Override
    public void onShowDefaultFragment(String community) {
        switchContent(mCurrentFragment, mDefaultFragment);
        // The community passed in, such as the value from the list container's getCommunity, is
        // handed to the default fragment.
        mDefaultFragment.setCommunity(community);
        mCurrentFragment = mDefaultFragment;
        setToolbarRightGone();
    }

    private void showToolbarRight() {
        setToolbarRight(R.drawable.btn_submit, new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                // Reads the community at click time, not when the button was set, so it reflects
                // the list container's latest value.
                SearchHouseByDesignerActivity.this.onShowDefaultFragment(mListContainerFragment.getCommunity());
            }
        });
    }
}
