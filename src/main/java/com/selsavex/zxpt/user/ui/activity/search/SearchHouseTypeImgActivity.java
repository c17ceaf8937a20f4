/*
 * Runs a search screen whose custom toolbar holds a city title and a text field, and swaps among
 * three fragments below it: default, result list and empty. initData reads an optional city and
 * keyword, and initDefaultView then titles the toolbar with that city or the located one and shows
 * the list first if a keyword was given. Each text change shows the default fragment when the text
 * is empty, or the list with a new search otherwise. The list reports no results through
 * onSearchHouseTypeImgEmpty, which shows the empty fragment. Tapping the title opens a region
 * picker whose result replaces the city title. mCurrentFragment names the visible fragment for
 * each switchContent call.
 */
package com.selsavex.zxpt.user.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseTypeImgDefaultFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseTypeImgEmptyFragment;
import com.selsavex.zxpt.user.ui.fragment.search.SearchHouseTypeImgListFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.SearchToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SearchHouseTypeImgActivity extends BaseActivity implements
        SearchToolbarView.OnSearchToolbarClickListener, SearchToolbarView.OnSearchToolbarEditChangedListener,
        SearchHouseTypeImgListFragment.OnSearchHouseTypeImgEmptyListener {
    /**
     * Request code for the region picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_REGION = 1;

    private SearchToolbarView mSearchToolbarView;
    private SearchHouseTypeImgDefaultFragment mFragmentDefault;
    private SearchHouseTypeImgListFragment mFragmentList;
    private SearchHouseTypeImgEmptyFragment mFragmentEmpty;

    private BaseFragment mCurrentFragment;
    private String mCity;
    private String mKeyword;

    public static Intent getCallingIntent(Context context, String city, String keyword) {
        Intent intent = new Intent(context, SearchHouseTypeImgActivity.class);
        intent.putExtra("intent.extra.CITY_NAME", city);
        intent.putExtra("intent.extra.SEARCH_KEYWORD", keyword);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mCity = intent.getStringExtra("intent.extra.CITY_NAME");
        mKeyword = intent.getStringExtra("intent.extra.SEARCH_KEYWORD");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // The three fragments are created once here and reused by every later switch rather than
        // recreated.
        mFragmentDefault = SearchHouseTypeImgDefaultFragment.getInstance();
        mFragmentList = SearchHouseTypeImgListFragment.getInstance();
        mFragmentEmpty = SearchHouseTypeImgEmptyFragment.getInstance();

        mSearchToolbarView = ((SearchToolbarView) findViewById(R.id.search_toolbar));
        mSearchToolbarView.setOnSearchToolbarClickListener(this);
        mSearchToolbarView.setOnSearchToolbarEditChangedListener(this);
        mSearchToolbarView.showSoftKeyboard();

        initDefaultView();
    }

    /**
     * Must run after initView has created the fragments and the toolbar, because it writes into
     * the toolbar and shows one of the fragments.
     */
    private void initDefaultView() {
        // An empty or missing city extra falls back to the city name from LocationManager.
        if (!TextUtils.isEmpty(mCity)) {
            mSearchToolbarView.setTitle(mCity);
        } else {
            String locationCity = LocationManager.getInstance().getCityName();
            mSearchToolbarView.setTitle(locationCity);
        }

        if (TextUtils.isEmpty(mKeyword)) {
            showFragment(mFragmentDefault);
            mCurrentFragment = mFragmentDefault;
        } else {
            // A given keyword is put into the field, and the list fragment is shown instead of the
            // default one.
            mSearchToolbarView.setInputContent(mKeyword);
            showFragment(mFragmentList);
            mCurrentFragment = mFragmentList;
        }
    }


    @Override
    public void onSearchToolbarClickTitle() {
        // The chosen region comes back in onActivityResult under REQUEST_CODE_REGION.
        NavUtils.get().navToRegionList(this, REQUEST_CODE_REGION);
    }

    @Override
    public void onSearchToolbarClickAction() {
        finish();
    }

    @Override
    public void onSearchToolbarClickClean() {
        mSearchToolbarView.clearEditText();
    }


    @Override
    public void onSearchToolbarEditChanged(CharSequence s) {
        // TextUtils.isEmpty treats null and "" alike, so clearing the field returns to the default
        // fragment.
        if (TextUtils.isEmpty(s)) {
            switchContent(mCurrentFragment, mFragmentDefault);
            mCurrentFragment = mFragmentDefault;
        } else {
            switchContent(mCurrentFragment, mFragmentList);
            // The region is read from the toolbar title on each change, so a city picked earlier
            // applies to later keystrokes.
            mFragmentList.search(String.valueOf(s), mSearchToolbarView.getTitleContent());
            mCurrentFragment = mFragmentList;
        }
    }

    @Override
    public void onSearchHouseTypeImgEmpty(String keyword) {
        // The keyword becomes the empty fragment's community, and the region is read from the
        // toolbar at this moment.
        mFragmentEmpty.setCommunity(keyword);
        mFragmentEmpty.setRegion(mSearchToolbarView.getTitleContent());
        switchContent(mCurrentFragment, mFragmentEmpty);
        mCurrentFragment = mFragmentEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data changes the title; a cancelled pick keeps the current
        // city.
        if (requestCode == REQUEST_CODE_REGION && resultCode == RESULT_OK && data != null) {
            String cityName = data.getStringExtra("intent.extra.CITY_NAME");
            mSearchToolbarView.setTitle(cityName);
        }
    }
}
