/*
 * Base for list screens built on an UltimateRecyclerView. A pull-down gesture and a scroll to the
 * bottom are both forwarded to the network presenter reached through mBasePresenter. The presenter
 * then drives the list back through the MvpListView callbacks. initAdapter creates and attaches
 * the adapter, initFooter enables paging and attaches the footer, setAdapterData and
 * clearDataOnRefresh change the rows, and the footer methods switch between the loading and
 * no-more-data states. initView must run first, because it finds the recycler view and builds the
 * footer, and the adapter-using callbacks need initAdapter to have run. Subclasses supply the
 * adapter through getAdapter.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpListView;
import com.selsavex.zxpt.user.ui.adapter.BaseMultViewRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.widget.list.ListFooterView;
import com.marshalchen.ultimaterecyclerview.RecyclerItemClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

/**
 * {@link UltimateRecyclerView}包装了{@link android.support.v4.widget.SwipeRefreshLayout}
 * <p/>
 * 通过下拉动作唤起{@link SwipeRefreshLayout.OnRefreshListener#onRefresh()}
 * 通过底部上拉动作唤起{@link UltimateRecyclerView.OnLoadMoreListener#loadMore(int, int)}
 * <p/>
 * 列表底部使用{@link ListFooterView}显示加载状态
 */
public abstract class SwipeRefreshListNewFragment extends PageNetworkNewFragment
        implements SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener, MvpListView {
    /**
     * Created in initView but attached to the list only when initFooter runs.
     */
    private ListFooterView mFooterView;

    /**
     * Null until the first initAdapter call, and getItem, notifyDataSetChanged, initFooter,
     * clearDataOnRefresh and setAdapterData all dereference it.
     */
    private IRVAdapter mAdapter;

    protected UltimateRecyclerView mRecyclerView;

    /**
     * 打开分页加载
     */
    protected void enableLoadmore() {
        // Paging is switched on in the presenter, while the recycler view's own load-more trigger
        // is enabled separately in initFooter.
        mBasePresenter.getNetworkPresenter().setEnableLoadmore(true);
    }

    /**
     * 关闭分页加载
     */
    protected void disableLoadmore() {
        mBasePresenter.getNetworkPresenter().setEnableLoadmore(false);
    }

    /**
     * 打开下拉刷新
     */
    protected void enableRefresh() {
        // initView turns pull-to-refresh off, so a subclass must call this after super.initView to
        // get the gesture.
        mRecyclerView.enableDefaultSwipeRefresh(true);
    }

    /**
     * 设置首次加载数据
     */
    protected void setListData(List data) {
        mBasePresenter.getNetworkPresenter().setListData(data);
    }

    /**
     * 设置Item点击事件
     */
    protected void setOnItemClick(final RecyclerItemClickListener.OnItemClickListener listener) {
        // Each call adds one more touch listener instead of replacing an earlier one.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), listener));
    }

    protected Object getItem(int position) {
        return mAdapter.get(position);
    }

    /**
     * 重新刷新列表
     */
    protected void notifyDataSetChanged() {
        mAdapter.notifyAdapter();
    }

    /**
     * Called only from initAdapter, with the first data list; the result must be a
     * BaseMultViewRVAdapter or a BaseRVAdapter for the cast there to succeed.
     */
    protected abstract IRVAdapter getAdapter(List list);

    @Override
    protected final int getLayoutViewId() {
        // Final, so every subclass uses this layout, and it must contain R.id.recycler_view for
        // initView.
        return R.layout.fragment_swipe_list;
    }

    @Override
    @CallSuper
    protected void initView(View parentView) {
        mRecyclerView = (UltimateRecyclerView) parentView.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setDefaultOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mFooterView = new ListFooterView(getActivity());

        // Refresh starts disabled, and enableRefresh is the only method here that turns it on.
        mRecyclerView.enableDefaultSwipeRefresh(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public final void onRefresh() {
        mBasePresenter.getNetworkPresenter().refresh();
    }

    /**
     * 滑动到列表底部时加载更多
     *
     * @param itemsCount             当前列表数目
     * @param maxLastVisiblePosition 最后可见的位置
     */
    @Override
    public final void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // The item count and last visible position are ignored; which page to fetch is left
        // entirely to the presenter.
        mBasePresenter.getNetworkPresenter().loadMore();
    }

    @Override
    public final void showPageLoadingEmptyView() {
        showPageLoadingViewEmpty();
    }

    @Override
    public final void showFooterNoMoreData() {
        mFooterView.showNoMoreData();
    }

    @Override
    public final boolean initAdapter(List data) {
        boolean newInstance = false;
        // Only the first call builds and attaches an adapter; later calls return false and leave
        // the existing adapter and its rows untouched, so the return value tells whether this call
        // created it.
        if (mAdapter == null) {
            newInstance = true;
            mAdapter = getAdapter(data);
            // A BaseMultViewRVAdapter takes this branch, and any other adapter is cast to
            // BaseRVAdapter.
            if (mAdapter instanceof BaseMultViewRVAdapter) {
                mRecyclerView.setAdapter((BaseMultViewRVAdapter) mAdapter);
            } else {
                mRecyclerView.setAdapter((BaseRVAdapter) mAdapter);
            }
        }
        return newInstance;
    }

    @Override
    public final void initFooter() {
        // Enables the view's load-more trigger before the footer is attached; mAdapter must
        // already exist.
        mRecyclerView.enableLoadmore();
        mAdapter.setFootView(mFooterView);
    }

    @Override
    public final void showFooterLoading() {
        mFooterView.showLoading();
    }

    @Override
    public final void clearDataOnRefresh() {
        // Clears only when rows exist, so an empty adapter is left as it is.
        if (mAdapter.getAdapterCount() > 0) {
            mAdapter.clear();
        }
    }

    @Override
    public final void setAdapterData(List data) {
        mAdapter.setData(data);
    }
}
