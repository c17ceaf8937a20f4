/*
 * Serves ready-made views as ViewPager pages. instantiateItem attaches the view at a position to
 * the container and returns it as the page key, destroyItem detaches it, and isViewFromObject
 * matches the two by identity.
 */
package com.selsavex.share.ui.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以View列表为页面的PagerAdapter
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * The same View objects are reused across page rebuilds, so a view must not still be in
     * another parent when the pager asks for it.
     */
    private List<View> mViews;

    public ViewPagerAdapter(List<View> views) {
        mViews = views;
    }

    public void setDataSource(List<View> views) {
        mViews = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as having no pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 数据源换掉后让ViewPager重建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
