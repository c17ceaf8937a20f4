/*
 * Wraps the page content in a CustomSwipeRefreshLayout: a pull calls the network presenter's
 * refresh, and the presenter's onRefreshEnd stops the refreshing indicator.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpRefreshView;
import com.selsavex.zxpt.user.ui.widget.swipe.CustomSwipeRefreshLayout;

/**
 * 内容外包下拉刷新的整页请求基类: 下拉时刷新, presenter 通知刷新结束后收起.
 */
public abstract class SwipeRefreshFragment extends PageNetworkFragment
        implements SwipeRefreshLayout.OnRefreshListener, MvpRefreshView {

    private CustomSwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected View wrapContentView(View contentView) {
        // Runs while PageNetworkFragment builds the layout, so the field is set before any pull or
        // onRefreshEnd can arrive; init is called before the content is added.
        mSwipeRefreshLayout = new CustomSwipeRefreshLayout(getActivity());
        mSwipeRefreshLayout.init();
        mSwipeRefreshLayout.addView(contentView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return mSwipeRefreshLayout;
    }

    @Override
    public void onRefresh() {
        mBasePresenter.getNetworkPresenter().refresh();
    }

    @Override
    public void onRefreshEnd() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
