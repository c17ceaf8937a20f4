/*
 * Paged list screen on top of PageNetworkFragment, with pull-to-refresh and load-more. onRefresh
 * resets mPageNum to the first page and loadMore increments it. Both then call doLoadPageData, so
 * subclasses build their request from mPageNum in getPageReqIntent. Subclasses hand each response
 * list to setListData. It creates the adapter on the first non-empty data. It clears old items
 * when page 0 returns. Empty results show the empty overlay on page 0, or the footer's "no more
 * data" state on later pages.
 */
package com.selsavex.zxpt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseMultViewRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.widget.list.ListFooterView;
import com.marshalchen.ultimaterecyclerview.RecyclerItemClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

/**
 * 下拉刷新和上拉加载更多的列表界面<br/>
 */
public abstract class SwipeRefreshListFragment extends PageNetworkFragment implements SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Pages are counted from 0; this value marks a refresh or the first load.
     */
    private static final int PAGE_FIRST_NUM = 0;

    protected UltimateRecyclerView mRecyclerView;

    // 是否加载更多(有时只需要刷新即可)
    private boolean mEnableLoadmore;

    /**
     * Subclasses read this when building the request intent; loadMore raises it before the request
     * is sent.
     */
    protected int mPageNum = PAGE_FIRST_NUM;

    private IRVAdapter mAdapter;

    private ListFooterView mFooterView;

    // 获取adapter实例
    protected abstract IRVAdapter getAdapter(List data);

    // 开启加载更多
    protected void enableLoadmore() {
        // Must be called before the first non-empty data arrives. initFooter, which turns on
        // load-more in the view and attaches the footer, runs only when the adapter is first
        // created.
        mEnableLoadmore = true;
    }

    protected void disableLoadmore() {
        mEnableLoadmore = false;
    }

    protected void enableRefresh() {
        // initView turns swipe refresh off, so subclasses call this after initView to opt in.
        mRecyclerView.enableDefaultSwipeRefresh(true);
    }

    protected void setListData(List data) {
        boolean isDataNull = isNoData(data);
        if (!isDataNull) {
            // initAdapter returns true only when it has just created the adapter from this data.
            // Example: the first response creates the adapter and attaches the footer, and setData
            // is skipped. A later response takes the other branch: footer reset, page-0 clear,
            // then setData.
            boolean isAdapterNull = initAdapter(data);
            setFooterView(isAdapterNull);
            if (!isAdapterNull) {
                clearDataOnRefresh();
                mAdapter.setData(data);
            }
        } else { // 列表无数据，则显示空界面
            showNoDataView();
        }
    }

    protected void setOnItemClick(RecyclerItemClickListener.OnItemClickListener listener) {
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), listener));
    }

    protected Object getItem(int position) {
        return mAdapter.get(position);
    }

    protected void notifyDataSetChanged() {
        mAdapter.notifyAdapter();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_swipe_list;
    }

    @Override
    @CallSuper
    protected void initView(View parentView) {
        // Subclasses overriding initView must call super first, since every other method here uses
        // mRecyclerView.
        mRecyclerView = (UltimateRecyclerView) parentView.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 列表样式
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 下拉刷新的监听
        mRecyclerView.setDefaultOnRefreshListener(this);
        // 上拉加载更多的监听
        mRecyclerView.setOnLoadMoreListener(this);
        // 底部的加载loading
        mFooterView = new ListFooterView(getActivity());
        // 是否开启刷新
        mRecyclerView.enableDefaultSwipeRefresh(false);
        // 动画效果
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * 滑动式刷新
     */
    @Override
    public final void onRefresh() {
        // Resetting to the first page makes showNoDataView, showFooterLoading and
        // clearDataOnRefresh treat the response as a fresh list.
        mPageNum = PAGE_FIRST_NUM;
        doLoadPageData();
    }

    /**
     * 加载更多
     */
    @Override
    public final void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // When load-more is disabled, the view's callback is ignored and mPageNum stays unchanged.
        if (!mEnableLoadmore) {
            return;
        }
        mPageNum++;
        doLoadPageData();
    }

    /**
     * 判断返回的数据是否为空
     */
    private boolean isNoData(List data) {
        // A null list and an empty list are handled the same way.
        return data == null || data.size() <= 0;
    }

    /**
     * 显示无数据界面
     */
    private void showNoDataView() {
        // Example: an empty response for page 0 shows the empty overlay, while an empty response
        // for page 2 keeps the list and marks the footer as having no more data.
        if (mPageNum == PAGE_FIRST_NUM) {
            showPageLoadingViewEmpty();
        } else {
            // 非第一页没有数据，显示没有更多数据了
            mFooterView.showNoMoreData();
        }
    }

    /**
     * 初始化adapter
     */
    private boolean initAdapter(List data) {
        boolean isAdapterCreated;
        if (mAdapter == null) {
            // Adapter初始化
            mAdapter = getAdapter(data);
            // 设置Adapter
            if (mAdapter instanceof BaseMultViewRVAdapter) {
                // Any other adapter type reaches the BaseRVAdapter cast and fails with a
                // ClassCastException.
                mRecyclerView.setAdapter((BaseMultViewRVAdapter) mAdapter);
            } else {
                mRecyclerView.setAdapter((BaseRVAdapter) mAdapter);
            }
            isAdapterCreated = true;
        } else {
            isAdapterCreated = false;
        }
        return isAdapterCreated;
    }

    /**
     * 底部加载刷新
     */
    private void setFooterView(boolean isAdapterNull) {
        if (isAdapterNull) {
            initFooter();
        } else {
            showFooterLoading();
        }
    }

    private void initFooter() {
        if (mEnableLoadmore) {
            // 加载刷新时，设置footerView
            mRecyclerView.enableLoadmore();
            mAdapter.setFootView(mFooterView);
        }
    }

    private void showFooterLoading() {
        // After a footer has shown "no more data", only a refresh returning data puts it back into
        // the loading state.
        if (mEnableLoadmore && mPageNum == PAGE_FIRST_NUM) {
            mFooterView.showLoading();
        }
    }

    /**
     * 刷新时清空列表数据
     */
    private void clearDataOnRefresh() {
        // Only a page-0 response with existing items clears them, so a refresh replaces the list
        // instead of adding to it.
        if (mPageNum == PAGE_FIRST_NUM && mAdapter.getAdapterCount() > 0) {
            mAdapter.clear();
        }
    }
}
