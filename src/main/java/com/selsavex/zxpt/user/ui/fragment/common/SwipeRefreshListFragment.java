/*
 * Base for list screens that show a pull-to-refresh, load-more list in an UltimateRecyclerView.
 * initView builds the list and routes swipe refresh and load-more to the network presenter reached
 * through mBasePresenter. That presenter drives the screen back through the MvpListView methods:
 * it creates the adapter once via the subclass's getAdapter, attaches the footer, clears rows on
 * refresh and replaces data. Subclasses must call super.initView before they touch mRecyclerView.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public abstract class SwipeRefreshListFragment extends PageNetworkFragment implements SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener, MvpListView {
    protected UltimateRecyclerView mRecyclerView;
    private IRVAdapter mAdapter;
    private ListFooterView mFooterView;

    public interface ScrolledBottomListener {
        void onScrolledBottom();
    }

    /**
     * 当前滚动状态
     */
    private int mCurrentScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * 屏幕中显示的最后一个数据的位置
     */
    private int mLastVisibleItemPosition;
    /**
     * Counts drag starts made while the last row is visible; it is reset after each callback in
     * setScrolledBottomListener.
     */
    private int mCount;

    protected void enableLoadmore() {
        mBasePresenter.getNetworkPresenter().setEnableLoadmore(true);
    }

    protected void disableLoadmore() {
        mBasePresenter.getNetworkPresenter().setEnableLoadmore(false);
    }

    protected void enableRefresh() {
        mRecyclerView.enableDefaultSwipeRefresh(true);
    }

    /**
     * Shows the spinner immediately instead of waiting for a user pull, then starts the same
     * refresh that onRefresh triggers.
     */
    protected void refreshingView() {
        mRecyclerView.mSwipeRefreshLayout.setRefreshing(true);
        mBasePresenter.getNetworkPresenter().refresh();
    }

    /**
     * Hands the data to the network presenter rather than to the adapter directly.
     */
    protected void setListData(List data) {
        mBasePresenter.getNetworkPresenter().setListData(data);
    }

    protected void setOnItemClick(final RecyclerItemClickListener.OnItemClickListener listener) {
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                listener));
    }

    /**
     * Works only after initAdapter has created the adapter; before that mAdapter is null.
     */
    protected Object getItem(int position) {
        return mAdapter.get(position);
    }

    protected void notifyDataSetChanged() {
        mAdapter.notifyAdapter();
    }

    @Override
    protected final int getLayoutViewId() {
        return R.layout.fragment_swipe_list;
    }

    @CallSuper
    @Override
    protected void initView(View parentView) {
        mRecyclerView = (UltimateRecyclerView) parentView.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setDefaultOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mFooterView = new ListFooterView(getActivity());

        // Swipe refresh starts disabled; subclasses turn it on with enableRefresh.
        mRecyclerView.enableDefaultSwipeRefresh(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onRefresh() {
        mBasePresenter.getNetworkPresenter().refresh();
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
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


    protected abstract IRVAdapter getAdapter(List data);

    @Override
    public final boolean initAdapter(List data) {
        boolean isInitAdapter = false;
        // Only the first call creates and attaches the adapter and returns true. Later calls keep
        // the existing adapter and return false.
        if (mAdapter == null) {
            mAdapter = getAdapter(data);
            // The recycler view is given a concrete adapter class, so the instance is cast to
            // whichever of the two base adapters it extends.
            if (mAdapter instanceof BaseMultViewRVAdapter) {
                mRecyclerView.setAdapter((BaseMultViewRVAdapter) mAdapter);
            } else {
                mRecyclerView.setAdapter((BaseRVAdapter) mAdapter);
            }
            isInitAdapter = true;
        }
        return isInitAdapter;
    }

    @Override
    public final void initFooter() {
        // Needs initAdapter to have run first, because the footer is set on mAdapter.
        mRecyclerView.enableLoadmore();
        mAdapter.setFootView(mFooterView);
    }

    @Override
    public final void showFooterLoading() {
        mFooterView.showLoading();
    }

    @Override
    public final void clearDataOnRefresh() {
        // Skips the clear when no adapter exists yet or when it holds no rows.
        if (mAdapter != null && mAdapter.getAdapterCount() > 0) {
            mAdapter.clear();
        }
    }

    @Override
    public final void setAdapterData(List data) {
        mAdapter.setData(data);
    }

    public void setScrolledBottomListener(final ScrolledBottomListener scrolledBottomListener) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * @param newState       RecyclerView目前滚动状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mCurrentScrollState = newState;
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Counts only a drag that begins while the last visible position is at or past the
                // final item; with 20 items, mLastVisibleItemPosition must be 19 or more.
                if (visibleItemCount > 0 && mCurrentScrollState == RecyclerView.SCROLL_STATE_DRAGGING
                        && mLastVisibleItemPosition >= totalItemCount - 1) {
                    mCount++;
                    // The listener fires on every second qualifying drag. The first sets mCount to
                    // 1 and does nothing; the second makes it 2, calls back and resets it to 0.
                    // Drags elsewhere do not reset mCount, so the two drags need not be
                    // consecutive.
                    if (mCount > 1) {
                        if (scrolledBottomListener != null) {
                            scrolledBottomListener.onScrolledBottom();
                        }
                        mCount = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on each scroll so onScrollStateChanged can compare it with the item
                // count; it stays 0 until onScrolled first runs.
                mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
