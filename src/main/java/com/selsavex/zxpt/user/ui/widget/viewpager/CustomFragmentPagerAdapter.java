/*
 * FragmentPagerAdapter backed by lists the caller supplies. The page count is the size of the
 * fragment list, and page i shows fragment i with title i.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定的 Fragment 列表分页, 标题列表可为 null.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        // The lists are kept by reference, not copied, so changes the caller makes later show
        // through.
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When a title list is given, it must have an entry for every fragment index.
        return mTitleList == null ? null : mTitleList.get(position);
    }
}
